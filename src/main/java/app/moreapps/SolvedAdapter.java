/*
 * List adapter that shows each string of an array as one row in a custom font. The superclass is
 * given the array and the concept row layout, which fixes the row count. getView inflates the
 * solved row layout for each new row and writes the string into that row's text view.
 */
package app.moreapps;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zendeza.pradip.operatingsystem.R;

public class SolvedAdapter extends ArrayAdapter<String> {

    public Context context;
    public String[] items;

    public SolvedAdapter(Context context,String[] items) {

        super(context, R.layout.concept_row, R.id.conceptrowtext,items);
        this.context=context;
        this.items=items;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view==null){

            LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view=inflater.inflate(R.layout.solved_row,parent,false);
        }

        TextView papername=(TextView)view.findViewById(R.id.intertext);
        papername.setText(items[position]);
        Typeface face= Typeface.createFromAsset(getContext().getAssets(),"Note/prg.TTF");
        papername.setTypeface(face);
        return view;
    }
}
