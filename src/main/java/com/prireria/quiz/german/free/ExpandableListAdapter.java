/*
 * Binds a list of Question objects to an expandable list, with each question as a group row and
 * each of its answers as a child row. Group rows show a "Q.n" prefix, green or red by the
 * question's isCorrect flag, followed by the question text. Child rows show the answer text and a
 * letter label whose colour marks the user's choice and the correct answer. setupQuestions swaps
 * the backing list and triggers a redraw, and every other method reads from that list by position.
 */
package com.prireria.quiz.german.free;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prireria.quiz.german.free.dto.Answer;
import com.prireria.quiz.german.free.dto.Question;

import java.util.ArrayList;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

	// ---------------------------------------------------------------------
	// - Properties
	// ---------------------------------------------------------------------
	private Context context = null;

	// ---------------------------------------------------------------------
	// - Variables
	// ---------------------------------------------------------------------
	private List<Question> groups = new ArrayList<Question>();

	// constants
	private static final int DEFAULT_CHILD_VIEW = 0;
	private static final int SECOND_GROUP_CHILD_VIEW = 1;

	public ExpandableListAdapter(final Context context) {
		this.context = context;
	}
 
	/**
	 * Returns type 1 only for children of the second group when there are exactly two groups.
	 * Every other child gets type 0; with three groups, for example, group 1 still yields 0.
	 */
	@Override
	public int getChildType(final int groupPosition, final int childPosition) {
		if (groups.size() == 2 && groupPosition == 1) {
			return SECOND_GROUP_CHILD_VIEW;
		} else {
			return DEFAULT_CHILD_VIEW;
		}
	}
	
	/**
	 * Must stay one more than the largest value getChildType returns, because the list keeps its
	 * recycled views per type.
	 */
	@Override
	public int getChildTypeCount() {
		return 2;
	}

	@Override
	public Object getChild(final int groupPosition, final int childPosition) {
		return groups.get(groupPosition).getAnswers().get(childPosition);
	}

	/**
	 * Ids are positions within a group, so the same child index in different groups gives the same
	 * id.
	 */
	@Override
	public long getChildId(final int groupPosition, final int childPosition) {
		return childPosition;
	}
	 
	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			final boolean isLastChild, View convertView, final ViewGroup parent) {
		ItemViewHolder holder = null;
		// A row is inflated and its two TextViews cached in the tag only when no recycled view is
		// passed in; a recycled view already carries its holder, which the next line reads back.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);

			convertView = inflater
					.inflate(R.layout.expandable_line_item, parent, false);
			holder = new ItemViewHolder();

			holder.answerTitle = (TextView) convertView
					.findViewById(R.id.answerTitle);
			holder.choice = (TextView) convertView.findViewById(R.id.answerChoice);

			convertView.setTag(holder);
		}
		holder = (ItemViewHolder) convertView.getTag();
		Answer currentItem = (Answer) getChild(groupPosition, childPosition);
		holder.answerTitle.setText(Html.fromHtml(currentItem.getAnswerText()));
		Question q = groups.get(groupPosition);
		String choice = "";

		// For the answer the user chose, the letter is red if the question is marked incorrect and
		// green otherwise. Any other answer is green only if it is the correct one and plain
		// otherwise. Example: the user picked B and the correct answer is C, so B is red, C is
		// green, and A and D are plain.
		if (currentItem.getAnswerId().equals(q.getChoiceId())) {
			if (!q.isCorrect()) {
				choice = "<font color='red'>" + takeLetter(childPosition)
						+ "</font>";
			} else {
				choice = "<font color='green'>" + takeLetter(childPosition)
						+ "</font>";
			}
		} else {			
			if (currentItem.isAnswerCorrect()) {
				choice = "<font color='green'>" + takeLetter(childPosition)
						+ "</font>";
			} else {
				choice = takeLetter(childPosition);
			}
		}

		holder.choice.setText(Html.fromHtml(choice));

		return convertView;
	}

	/**
	 * Maps child index 0 to 4 onto "A." to "E."; any other index yields an empty string, so a
	 * sixth answer gets no label.
	 */
	private String takeLetter(int i) {
		String letter = "";
		switch (i) {
		case 0:
			letter = "A.";
			break;
		case 1:
			letter = "B.";
			break;
		case 2:
			letter = "C.";
			break;
		case 3:
			letter = "D.";
			break;
		case 4:
			letter = "E.";
			break;

		default:
			break;
		}
		return letter;
	}

	@Override
	public int getChildrenCount(final int groupPosition) {
		return groups.get(groupPosition).getAnswers().size();
	}

	@Override
	public Object getGroup(final int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(final int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(final int groupPosition,
			final boolean isExpanded, View convertView, final ViewGroup parent) {
		if (convertView == null) {

			convertView = LayoutInflater.from(context).inflate(
					R.layout.expandable_list_group_view, parent, false);

		}

		TextView title = (TextView) convertView.findViewById(R.id.questionHeader);
		ImageView iconView = (ImageView) convertView.findViewById(R.id.expandableIcon);

		String text = "";
		if (groups.get(groupPosition).isCorrect()) {
			// groupPosition is zero-based, so the first question shows as "Q.1".
			text = "<font color='green'>Q." + (groupPosition + 1) + "</font> ";
		} else {
			text = "<font color='red'>Q." + (groupPosition + 1) + "</font> ";
		}

		title.setText(Html.fromHtml(text + groups.get(groupPosition).getQuestionText()));

		// The arrow is set on every bind because a recycled group view may still show the other
		// expanded state.
		iconView.setImageResource(isExpanded ? android.R.drawable.arrow_up_float
				: android.R.drawable.arrow_down_float);
		iconView.setVisibility(View.VISIBLE);

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(final int groupPosition, final int childPosition) {
		return true;
	}

	/**
	 * Keeps the given list reference itself, and notifyDataSetChanged makes the list query counts
	 * and views again.
	 */
	public void setupQuestions(final List<Question> groups) {
		this.groups = groups;
		notifyDataSetChanged();
	}

	class ItemViewHolder {
		TextView answerTitle;
		TextView choice;
	}
}
