/*
 * List adapter that shows paired title and description strings in notificationrow rows, reusing
 * recycled rows through a holder stored as the view's tag.
 */
package app.moreapps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zendeza.pradip.operatingsystem.R;

import java.util.ArrayList;

public class NotificationAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<String> descriptions = new ArrayList<>();
    /**
     * The two lists are read at the same index and the count comes from titles alone, so
     * descriptions must be at least as long: with 3 titles and 2 descriptions, row 2 throws
     * IndexOutOfBoundsException.
     */
    public NotificationAdapter(Context context, ArrayList<String> title,
                               ArrayList<String> description) {
        inflater = LayoutInflater.from(context);
        this.titles = title;
        this.descriptions = description;
    }
    @Override
    public int getCount() {
        return titles.size();
    }
    @Override
    public Object getItem(int position) {
        // Only the title is returned as the item.
        return titles.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NotificationViewHolder holder;
        // A new row is inflated and its two text views are looked up once; recycled rows get them
        // back from the tag instead of searching again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.notificationrow, null);
            holder = new NotificationViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.text1);
            holder.descriptionView = (TextView) convertView
                    .findViewById(R.id.text2);
            convertView.setTag(holder);
        } else {
            holder = (NotificationViewHolder) convertView.getTag();
        }
        holder.titleView.setText(titles.get(position));
        holder.descriptionView.setText(descriptions.get(position));
        return convertView;
    }

    public static class NotificationViewHolder {
        public TextView titleView;
        public TextView descriptionView;
    }
}
