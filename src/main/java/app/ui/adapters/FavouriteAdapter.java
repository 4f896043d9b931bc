/*
 * Shows stored favourite videos in a RecyclerView and starts PlayActivity for the tapped one. Each
 * holder inflates favorite_list_row, finds its thumbnail, title and publish-time views once, and
 * registers itself as the click listener. Binding fills those views from the FavouriteVideo at
 * that position. On a click the holder reads its current position, takes that video from the same
 * list and passes its five fields as extras.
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

import com.bumptech.glide.Glide;

import com.weltemex.mufti.tariqmasood.islamic.video.lectures.R;
import com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities.PlayActivity;

import app.model.FavouriteVideo;

import java.util.List;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.FavouriteViewHolder> {

    private Context context;
    private List<FavouriteVideo> favourites;

    public FavouriteAdapter(Context context, List<FavouriteVideo> favourites) {
        this.context = context;
        this.favourites = favourites;
    }

    @Override
    public FavouriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false leaves the RecyclerView to attach the row itself.
        View favouriteRow = LayoutInflater.from(context).inflate(R.layout.favorite_list_row, parent, false);
        return new FavouriteViewHolder(favouriteRow);
    }

    @Override
    public void onBindViewHolder(FavouriteViewHolder holder, int position) {
        FavouriteVideo favouriteVideo = favourites.get(position);
        holder.titleView.setText(favouriteVideo.getTitle());
        holder.publishTimeView.setText(favouriteVideo.getPublishTime());
        // Thumbnail loading is handed to Glide with the adapter's context and the stored
        // thumbnail string.
        Glide.with(context).load(favouriteVideo.getThumbnail()).into(holder.thumbnailView);
    }

    @Override
    public int getItemCount() {
        return favourites.size();
    }

    public class FavouriteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView titleView, publishTimeView;
        private ImageView thumbnailView;
        View itemView;

        private FavouriteViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            thumbnailView = this.itemView.findViewById(R.id.fav_thumbnail);
            titleView = this.itemView.findViewById(R.id.fav_title);
            publishTimeView = this.itemView.findViewById(R.id.fav_publishTime);
            this.itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time because a recycled holder shows different
            // favourites over its life.
            int pos = getAdapterPosition();
            FavouriteVideo video = favourites.get(pos);
            Intent intent = new Intent(context, PlayActivity.class);
            // VideoAdapter sends the same extra keys (id, title, description, time, thumbnail), so
            // PlayActivity gets identical extras from either list.
            intent.putExtra("id", video.getVideoId());
            intent.putExtra("title", video.getTitle());
            intent.putExtra("description", video.getDescription());
            intent.putExtra("time", video.getPublishTime());
            intent.putExtra("thumbnail", video.getThumbnail());
            context.startActivity(intent);
        }
    }
}
