// Stand-in for RecyclerView, written from its callers: a ListView whose rows come from an Adapter and its ViewHolders, reused by view type.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class RecyclerView extends ListView {
    private LinearLayoutManager layoutManager;
    private ItemAnimator itemAnimator;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        layoutManager = manager;
    }

    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    public <VH extends ViewHolder> void setAdapter(Adapter<VH> adapter) {
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public int getItemViewType(int position) {
                return adapter.getItemViewType(position);
            }

            @Override
            public int getViewTypeCount() {
                // ListView reads this once at setAdapter and needs types in 0..count-1, while
                // RecyclerView takes any int; types 0 and 2 give 3.
                int count = 1;
                for (int p = 0; p < adapter.getItemCount(); p++) {
                    count = Math.max(count, adapter.getItemViewType(p) + 1);
                }
                return count;
            }

            @Override
            @SuppressWarnings("unchecked")
            public View getView(int position, View row, ViewGroup parent) {
                VH holder = row == null ? adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)) : (VH) row.getTag();
                adapter.onBindViewHolder(holder, position);
                // Overwrites any tag the adapter set on itemView, while RecyclerView keeps the
                // holder in its layout params.
                holder.itemView.setTag(holder);
                return holder.itemView;
            }
        });
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract int getItemCount();

        /**
         * Abstract here, while RecyclerView.Adapter returns 0 by default.
         */
        public abstract int getItemViewType(int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemAnimator {
        public long mAddDuration;
        public long mRemoveDuration;
    }
}
