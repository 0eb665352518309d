// Stand-in for RecyclerView, written from its callers: a ListView whose rows come from an obfuscated Adapter (d_2) and ViewHolders (z), reused by view type.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class RecyclerView extends ListView {
    private LinearLayoutManager layoutManager;
    private i itemAnimator;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        layoutManager = manager;
    }

    public void setItemAnimator(i animator) {
        itemAnimator = animator;
    }

    public <VH extends z> void setAdapter(d_2<VH> adapter) {
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.a();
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
                return adapter.c(position);
            }

            @Override
            public int getViewTypeCount() {
                int count = 1;
                for (int p = 0; p < adapter.a(); p++) {
                    count = Math.max(count, adapter.c(p) + 1);
                }
                return count;
            }

            @Override
            @SuppressWarnings("unchecked")
            public View getView(int position, View row, ViewGroup parent) {
                VH holder = row == null ? adapter.e(parent, adapter.c(position)) : (VH) row.getTag();
                adapter.d(holder, position);
                holder.a_5.setTag(holder);
                return holder.a_5;
            }
        });
    }

    public abstract static class d_2<VH extends z> {
        public abstract int a();

        public abstract int c(int position);

        public abstract VH e(ViewGroup parent, int viewType);

        public abstract void d(VH holder, int position);
    }

    public abstract static class z {
        public final View a_5;

        public z(View itemView) {
            a_5 = itemView;
        }
    }

    public abstract static class i {
        public long c;
        public long d;
    }
}
