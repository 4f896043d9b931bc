/*
 * Shows Video objects in a RecyclerView as videos_list_row rows with a thumbnail, title and
 * publish time, and opens PlayActivity for the tapped row. Each holder caches its child views and
 * listens for clicks. Binding loads the thumbnail through Glide from the stored string. A click
 * passes the video's five fields as extras and then calls StartAppAd to show an ad.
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
import com.startapp.android.publish.adsCommon.StartAppAd;

import app.model.Video;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    private List<Video> videos;
    private Context context;
    /**
     * The parameters are the list first and then the context, the reverse of the other adapters in
     * this package.
     */
    public VideoAdapter(List<Video> videos, Context context) {
        this.videos = videos;
        this.context = context;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View itemView;
        ImageView thumbnailView;
        TextView titleView, publishTimeView;
        VideoViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            thumbnailView = this.itemView.findViewById(R.id.video_thumbnail);
            titleView = this.itemView.findViewById(R.id.video_title);
            publishTimeView = this.itemView.findViewById(R.id.video_publishTime);
            this.itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the click happens because a recycled holder shows
            // different videos over its life.
            int pos = getAdapterPosition();
            Video video = videos.get(pos);
            Intent intent = new Intent(context, PlayActivity.class);
            intent.putExtra("id", video.getVideoId());
            intent.putExtra("title", video.getTitle());
            intent.putExtra("description", video.getDescription());
            intent.putExtra("time", video.getPublishTime());
            intent.putExtra("thumbnail", video.getThumbnail());
            context.startActivity(intent);
            // The ad is requested after startActivity, using the same context that launched the
            // player.
            StartAppAd.showAd(context);
        }
    }
    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View videoRow = LayoutInflater.from(context).inflate(R.layout.videos_list_row, parent, false);
        return new VideoViewHolder(videoRow);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        // position indexes the same list that getItemCount sizes, so it stays in range while the
        // list is unchanged.
        Video video = videos.get(position);
        holder.titleView.setText(video.getTitle());
        holder.publishTimeView.setText(video.getPublishTime());
        // Each bind starts a fresh Glide load into this ImageView, so a recycled row shows the
        // current video's thumbnail and not the previous one.
        Glide.with(context).load(video.getThumbnail()).into(holder.thumbnailView);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

}
