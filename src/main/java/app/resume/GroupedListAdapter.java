/*
 * Supplies an expandable list with one header row per entry of groups and, beneath each header,
 * one row per string in the list that children maps that group object to. Header rows and child
 * rows come from two different layouts, and each shows a single text. A recycled view is reused
 * and only gets its text replaced. Group and child counts come straight from the sizes of these
 * collections, so every group needs a non-null list in the map.
 */
package app.resume;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class GroupedListAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public final List groups;
    /**
     * Keyed by the group objects themselves, so a group's children are found only if its element
     * in groups is equal, by equals and hashCode, to a key here.
     */
    public final HashMap children;
    public GroupedListAdapter(Context context, ArrayList groups, HashMap children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        Object group = this.groups.get(groupPosition);
        List childList = (List) this.children.get(group);
        // Throws NullPointerException when the group has no list in the map, instead of handing
        // null to the list view.
        Objects.requireNonNull(childList);
        return ((List) childList).get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Unique only within one group. Because hasStableIds reports false, the list view does not
        // rely on these ids across data changes.
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The cast requires child lists to hold Strings; any other element type fails here with
        // ClassCastException.
        String child = (String) this.getChild(groupPosition, childPosition);
        // Inflates only when the list view offers no recycled row; a reused row keeps its views
        // and only its text changes.
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(2131492969, null);
        }
        ((TextView) convertView.findViewById(2131296576)).setText(child);
        return convertView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        Object group = this.groups.get(groupPosition);
        List childList = (List) this.children.get(group);
        // Same lookup and null rule as getChild. A group mapped to an empty list reports zero
        // children and can still be expanded.
        Objects.requireNonNull(childList);
        return ((List) childList).size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reads groups directly, so they must hold Strings for this cast, even though getGroup
        // returns them untyped.
        String group = (String) this.groups.get(groupPosition);
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(2131492968, null);
        }
        ((TextView) convertView.findViewById(2131296692)).setText(group);
        return convertView;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
