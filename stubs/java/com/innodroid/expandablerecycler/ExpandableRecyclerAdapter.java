// Stand-in for expandable-recycler-view (com.innodroid.expandablerecycler), which no registry
// serves: only the members this app calls. Rows are ListItems; a TYPE_HEADER row owns the
// non-header rows after it up to the next header. Headers start visible and collapsed (rows
// before the first header belong to none and are always visible); a click on a header row
// shows or hides its rows, and its arrow turns 90 degrees while expanded.
package com.innodroid.expandablerecycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ExpandableRecyclerAdapter<T extends ExpandableRecyclerAdapter.ListItem>
        extends RecyclerView.Adapter<ExpandableRecyclerAdapter<T>.ViewHolder> {

    public static final int TYPE_HEADER = 1000;

    protected Context mContext;
    protected List<T> visibleItems = new ArrayList<>();

    private List<T> allItems = new ArrayList<>();
    /** For each visible row, its index in allItems. */
    private final List<Integer> visibleIndexes = new ArrayList<>();
    /** allItems indexes of the headers that are expanded. */
    private final Set<Integer> expandedHeaders = new HashSet<>();

    public ExpandableRecyclerAdapter(Context context) {
        mContext = context;
    }

    public static class ListItem {
        public int ItemType;

        public ListItem(int itemType) {
            ItemType = itemType;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    public class HeaderViewHolder extends ViewHolder {
        ImageView arrow;

        public HeaderViewHolder(View view, ImageView arrow) {
            super(view);
            this.arrow = arrow;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        toggleExpanded(position);
                    }
                }
            });
        }

        public void bind(int position) {
            arrow.setRotation(isExpanded(position) ? 90 : 0);
        }
    }

    protected View inflate(int resourceID, ViewGroup viewGroup) {
        return LayoutInflater.from(mContext).inflate(resourceID, viewGroup, false);
    }

    public void setItems(List<T> items) {
        allItems = items;
        expandedHeaders.clear();
        updateVisibleItems();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return visibleItems.get(position).ItemType;
    }

    private boolean isExpanded(int position) {
        return expandedHeaders.contains(visibleIndexes.get(position));
    }

    private void toggleExpanded(int position) {
        Integer header = visibleIndexes.get(position);
        if (!expandedHeaders.remove(header)) {
            expandedHeaders.add(header);
        }
        updateVisibleItems();
        notifyDataSetChanged();
    }

    private void updateVisibleItems() {
        visibleItems.clear();
        visibleIndexes.clear();
        boolean shown = true;
        for (int i = 0; i < allItems.size(); i++) {
            T item = allItems.get(i);
            if (item.ItemType == TYPE_HEADER) {
                shown = expandedHeaders.contains(i);
            } else if (!shown) {
                continue;
            }
            visibleItems.add(item);
            visibleIndexes.add(i);
        }
    }
}
