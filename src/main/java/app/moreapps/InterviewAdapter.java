/*
 * List adapter that shows each string of an array as one row in a custom font. getView reuses a
 * recycled row when the list passes one. Otherwise it inflates the interview row layout, then
 * writes the string at that position into the row's text view.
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

public class InterviewAdapter extends ArrayAdapter<String> {

    public Context context;
    public String[] items;

    public InterviewAdapter(Context context,String[] items) {

        super(context, R.layout.interview_row, R.id.intertext,items);
        this.context=context;
        this.items=items;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view==null){

            LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view=inflater.inflate(R.layout.interview_row,parent,false);
        }

        TextView papername=(TextView)view.findViewById(R.id.intertext);
        // position runs over the same array handed to the superclass, which sets the row count.
        papername.setText(items[position]);
        Typeface face= Typeface.createFromAsset(getContext().getAssets(),"Note/prg.TTF");
        papername.setTypeface(face);
        return view;
    }
}
