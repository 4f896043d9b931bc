/*
 * Shows categories in a RecyclerView, each row with an image and a name, and opens ListActivity
 * for the tapped row. Binding fills a holder from the CategoryItem at its position. The holder's
 * click handler looks up the item at its current position and sends that item's name.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltemex.mufti.tariqmasood.islamic.video.lectures.R;
import com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities.ListActivity;

import app.model.CategoryItem;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private Context context;
    private List<CategoryItem> categories;
    /**
     * Both onBindViewHolder and onClick overwrite this field before reading it, so neither relies
     * on the value the other left.
     */
    private CategoryItem selectedCategory;

    public CategoryAdapter(Context context, List<CategoryItem> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false leaves the RecyclerView to attach the row when it lays the
        // holder out.
        View categoryRow = LayoutInflater.from(context).inflate(R.layout.category_list_row, parent, false);
        return new CategoryViewHolder(categoryRow);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        selectedCategory = categories.get(position);
        holder.imageView.setImageResource(selectedCategory.getImageRes());
        holder.nameView.setText(selectedCategory.getName());

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View itemView;
        public ImageView imageView;
        public TextView nameView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            imageView = this.itemView.findViewById(R.id.cat_images);
            nameView = this.itemView.findViewById(R.id.cat_name);
            // The holder registers itself once, so the same listener serves every item the holder
            // shows later.
            this.itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position comes from getAdapterPosition() at click time because a recycled holder
            // shows different rows over its life.
            int position = getAdapterPosition();
            selectedCategory = categories.get(position); //get the specific category whose row was clicked
            Intent intent = new Intent(context, ListActivity.class);
            // ListActivity receives only the category name, under the key "name".
            intent.putExtra("name", selectedCategory.getName());
            context.startActivity(intent);


        }
    }
}
