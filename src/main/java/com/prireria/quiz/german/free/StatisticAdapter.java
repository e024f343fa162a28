/*
 * Renders each Statistic as a single text row in R.layout.test_item. Each field that is not -1
 * overwrites the text in turn, so only the last set field is shown, in this order of precedence:
 * lowest, average, highest, take count.
 */
package com.prireria.quiz.german.free;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prireria.quiz.german.free.dto.Statistic;

import java.util.List;

public class StatisticAdapter extends ArrayAdapter<Statistic> {
	private final Context context;
	private final List<Statistic> values;

	public StatisticAdapter(Context context, List<Statistic> values) {
		super(context, R.layout.test_item, values);
		this.context = context;
		this.values = values;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.test_item, parent, false);
		TextView textView = (TextView) rowView.findViewById(R.id.test_txt);
		Statistic statistic = values.get(position);
		// -1 is the unset marker from Statistic's defaults. For example, with take count 5,
		// highest 90, average 70 and lowest -1, the row ends up as " Average : 70 % correct".
		if (statistic.getTakeCount() != -1) {
			textView.setText(" Time taking test : " + statistic.getTakeCount());
		}
		if (statistic.getHighest() != -1) {
			textView.setText(" Highest : " + statistic.getHighest()
					+ " % correct");
		}
		if (statistic.getAverage() != -1) {
			textView.setText(" Average : " + statistic.getAverage()
					+ " % correct");
		}
		
		  if(statistic.getLowest()!=-1) textView.setText( " Lowest : "
		  + statistic.getLowest() + " % correct" );		
		return rowView;
	}
}
