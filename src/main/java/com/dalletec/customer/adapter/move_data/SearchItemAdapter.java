/*
 * Supplies suggestions for an autocomplete text field from a list of subcategories, keeping the
 * names that start with the typed text, ignoring case. The constructor copies the full list into
 * tempItems, which every filtering pass searches. The items list is what the adapter shows, and
 * publishResults clears and refills it with each result. Each row shows the name and a
 * Glide-loaded photo, and a chosen suggestion is written into the field as its subcategory name.
 */
package com.dalletec.customer.adapter.move_data;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dalletec.customer.R;
import com.dalletec.customer.modelClass.data.ItemSubCategory;

import java.util.ArrayList;
import java.util.List;

// Custom  Autocomplete View Adapter-
public class SearchItemAdapter extends ArrayAdapter<ItemSubCategory> {
    /**
     * items is the list handed to ArrayAdapter and shrinks to each filter result; tempItems keeps
     * the full set that every search runs against.
     */
    private List<ItemSubCategory> items, tempItems, suggestions;
    private Context context;
    private int resourceId;

    public SearchItemAdapter(Context context, int layoutResourceId, ArrayList<ItemSubCategory> items) {
        super(context, layoutResourceId, items);
        this.items = items;
        this.context = context;
        this.resourceId = layoutResourceId;
        // A separate copy, so clearing the shown list during filtering does not lose the entries
        // that later searches need.
        tempItems = new ArrayList<>(items); // this makes the difference.
        suggestions = new ArrayList<>();

    }

    @Override
    public ItemSubCategory getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it changes whenever the filtered list changes.
        return position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View itemView = null;
        try {
            // convertView is reused when one is given; otherwise the row is inflated through the
            // Activity, so context must be an Activity. On any exception the error is printed and
            // the method returns whatever itemView held, which is null if inflation failed.
            if (convertView == null) {
                //Inflate the layout
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                itemView = inflater.inflate(resourceId, parent, false);
            }
            else {
                itemView = convertView;
            }


            ItemSubCategory itemSubCategory = getItem(position);
            ImageView item_image = itemView.findViewById(R.id.select_item_type_image);
            TextView item_text = itemView.findViewById(R.id.select_item_type_text);
            RelativeLayout relative_add_item = itemView.findViewById(R.id.relative_add_item);

            Glide.with(getContext())
                    .load(itemSubCategory.getSubcategory_photo_url())
                    .into(item_image);

            item_text.setText(itemSubCategory.getSubcategory_name());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemView;

    }

    @NonNull
    @Override
    public Filter getFilter() {
        return filter;
    }

    private Filter filter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((ItemSubCategory) resultValue).getSubcategory_name();
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Runs off the UI thread and keeps names that start with the typed text, ignoring
            // case: typing "so" keeps "Sofa" and "Sofa bed" but not "Armchair sofa". A null
            // constraint returns empty results, which publishResults treats as no match.
            if (charSequence != null) {
                List<ItemSubCategory> suggestions = new ArrayList<>();
                for (ItemSubCategory itemSubCategory : tempItems) {
                    if (itemSubCategory.getSubcategory_name().toLowerCase().startsWith(charSequence.toString().toLowerCase())) {
                        suggestions.add(itemSubCategory);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The result list is a new list built by each filtering pass, and it is copied into the
            // adapter one add() at a time after clear().
            ArrayList<ItemSubCategory> itemSubCategories = (ArrayList<ItemSubCategory>) filterResults.values;
            if (filterResults != null && filterResults.count > 0) {
                clear();
                for (ItemSubCategory itemSubCategory : itemSubCategories) {
                    add(itemSubCategory);
                    notifyDataSetChanged();
                }
            } else {
                clear();
                notifyDataSetChanged();
            }
        }
    };
}
