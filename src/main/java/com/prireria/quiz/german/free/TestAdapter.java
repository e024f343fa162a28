/*
 * Renders each Test as one row: its start time formatted by Util.shortSimpleDate, followed by
 * either " - Incomplete" or " - score/number of questions".
 */
package com.prireria.quiz.german.free;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prireria.quiz.german.free.dto.Test;
import com.prireria.quiz.german.free.util.Util;

import java.util.List;

public class TestAdapter extends ArrayAdapter<Test> {
    private final Context context;
    private final List<Test> values;

    public TestAdapter(Context context, List<Test> values) {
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
        String resultString = "";
        // A missing end time is what marks a test as unfinished; its score is not shown at all.
        if(values.get(position).getEndTime() == null){
        	
        	resultString = " - Incomplete";
        }
        else{
        	
        	// For example, a score of 7 with getNoq() of 10 appends " - 7/10".
        	resultString = " - "+ values.get(position).getScore() + "/"+values.get(position).getNoq();
        }
        textView.setText(Util.shortSimpleDate(values.get(position).getStartTime())+resultString);
		

        return rowView;
    }
}
