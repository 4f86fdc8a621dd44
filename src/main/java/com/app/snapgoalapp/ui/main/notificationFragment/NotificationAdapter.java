/*
 * Supplies a RecyclerView with notification log entries and picks one of six row layouts from each
 * entry's notification type string. Entries with no notification or an unknown type get an empty
 * row with a retry button. getItemViewType maps the type to a view-type constant,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder hands the
 * position to that holder's onBind, which reads the entry from the shared notificationList. Row
 * clicks reach the RecyclerViewClickListener together with the adapter position and the
 * Notification, while retry clicks reach the Callback. The constructor keeps the caller's list
 * reference, so the add methods change that same list before they notify the RecyclerView.
 */
package com.app.snapgoalapp.ui.main.notificationFragment;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.NotificationLogs;
import com.app.snapgoalapp.ui.base.BaseViewHolder;
import com.app.snapgoalapp.utils.DateOperations;
import com.app.snapgoalapp.utils.NetworkUtils;
import com.app.snapgoalapp.utils.SnapGoalUtil;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class NotificationAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder. Zero, the
     * empty row, is also the fallback value.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_SNAP = 2;
    public static final int VIEW_TYPE_VIDEO = 3;
    public static final int VIEW_TYPE_GUESS = 4;
    public static final int VIEW_TYPE_EXTERNAL = 5;
    public static final int VIEW_TYPE_FOLLOW = 1;
    public static final int VIEW_TYPE_MATCH_EVENT = 6;
    /**
     * A null list counts as empty in getItemCount and getItemViewType. The add methods call it
     * directly, so it must be non-null before any of them is used.
     */
    private List<NotificationLogs> notificationList;

    /**
     * Shared by all holders. Every holder constructor replaces it with a new instance built from
     * that holder's context, and each onBind formats its time through whichever instance was
     * created last.
     */
    private DateOperations dateOperations;

    /**
     * Copied into each holder when the holder is created. setListener must therefore be called
     * before the RecyclerView creates rows if those rows are to report clicks to it.
     */
    private RecyclerViewClickListener mListener;


    public NotificationAdapter(List<NotificationLogs> notificationList){
        this.notificationList = notificationList;
    }

    /**
     * Read only when a retry click happens, so it can be set at any time. While it is null, retry
     * clicks do nothing.
     */
    private Callback mCallback;

    private String userId = null;

    public void setCallback(Callback callback){
        this.mCallback = callback;
    }

    public void setListener(RecyclerViewClickListener mListener) {
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The default branch covers VIEW_TYPE_EMPTY and any other value, so every view type gets a
        // holder.
        switch (viewType){

            case VIEW_TYPE_FOLLOW:{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_notification, parent, false);
                return new FollowViewHolder(view, mListener);
            }

            case VIEW_TYPE_SNAP:{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_snap_notification, parent, false);
                return new SnapViewHolder(view, mListener);
            }

            // Video rows reuse the snap layout and holder. SnapViewHolder.onBind tells them apart
            // by the snap model's own type.
            case VIEW_TYPE_VIDEO:{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_snap_notification, parent, false);
                return new SnapViewHolder(view, mListener);
            }

            case VIEW_TYPE_GUESS:{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guess_notification, parent, false);
                return new GuessViewHolder(view, mListener);
            }

            case VIEW_TYPE_EXTERNAL:{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_external_notification, parent, false);
                return new ExternalViewHolder(view, mListener);
            }

            case VIEW_TYPE_MATCH_EVENT:{
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_event_notification, parent, false);
                return new MatchEventViewHolder(view, mListener);
            }


            // The empty holder gets no RecyclerViewClickListener. Its only interaction is the
            // retry button, which reports through mCallback.
            default:{
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_empty_view, parent, false));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Each holder reads its own fields from notificationList at this position, so no type
        // check is needed here.
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an entry with type "LIKESNAP" gives VIEW_TYPE_SNAP (2). A null notification, or
        // a type such as "OTHER", gives VIEW_TYPE_EMPTY (0), and the retry row appears in place of
        // that entry.
        if (notificationList != null && notificationList.size() > 0) {

            if(notificationList.get(position).getNotification() == null){
                return VIEW_TYPE_EMPTY;

            }else if(notificationList.get(position).getNotification() != null)
            {
                // getType() must be non-null here, because switching on a null String throws
                // NullPointerException. Matching is exact and case-sensitive.
                switch (notificationList.get(position).getNotification().getType()){

                    case "FOLLOW":
                        return VIEW_TYPE_FOLLOW;

                    case "POPULARSNAP":
                    case "FRIENDSNAP":
                    case "SNAP":
                    case "COMMENTSNAP":
                    case "LIKESNAP":
                        return VIEW_TYPE_SNAP;

                    case "VIDEO":
                    {
                        return VIEW_TYPE_VIDEO;
                    }
                    case "GUESS":
                    {
                        return VIEW_TYPE_GUESS;
                    }
                    case "EXTERNALLINK":
                    {
                        return VIEW_TYPE_EXTERNAL;
                    }

                    case "MATCH_EVENT":
                    {
                        return VIEW_TYPE_MATCH_EVENT;
                    }

                    default:
                        return VIEW_TYPE_EMPTY;

                }

            }

            else
                return VIEW_TYPE_EMPTY;

        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows. The empty row is therefore shown only
        // for individual entries, never for a list with nothing in it.
        return (notificationList != null && notificationList.size() > 0) ? notificationList.size() : 0;

    }

    public void addItems(List<NotificationLogs> notificationLogs){
        // The old size is read before addAll so the notified range starts at the old end. Example:
        // with 10 items present and 5 added, positions 10 to 14 are reported as inserted.
        int start =notificationList.size();

        notificationList.addAll(
                notificationLogs
        );
        notifyItemRangeInserted(start,notificationLogs.size());
    }

    public void addItemsAndFree(List<NotificationLogs> notificationLogs){
        // Replaces all contents and resets userId. A full notifyDataSetChanged is used because the
        // old positions no longer match.
        notificationList.clear();
        userId = null;
        notificationList.addAll(notificationLogs);
        notifyDataSetChanged();

    }

    public void addItem(NotificationLogs notificationLogs){
        // Appends a single entry but refreshes every row rather than only the new position.
        notificationList.add(notificationLogs);
        notifyDataSetChanged();
    }

    /**
     * Row for FOLLOW notifications. It shows the sender's picture, name, HTML body and time, plus
     * a follow toggle whose look follows the notification's statusUser.
     */
    public class FollowViewHolder extends BaseViewHolder implements View.OnClickListener {

        private static final String TAG = "FollowViewHolder";

        @BindView(R.id.userPic)
        ImageView userPic;

        @BindView(R.id.userName)
        TextView userName;

        @BindView(R.id.statusTxt)
        TextView status;

        @BindView(R.id.timeTxt)
        TextView timeTxt;

        @BindView(R.id.notificationTxt)
        TextView notificationTxt;

        @BindView(R.id.statusContainer)
        RelativeLayout statusContainer;

        private boolean flag;

        private RecyclerViewClickListener mListener;

        public FollowViewHolder(View itemView, RecyclerViewClickListener mListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            flag = false;
            dateOperations = new DateOperations(itemView.getContext());
            // Both the toggle and the whole row go to onClick, which tells them apart by view id.
            statusContainer.setOnClickListener(this);
            itemView.setOnClickListener(this);
            this.mListener = mListener;

        }

        @SuppressLint("NewApi")
        @Override
        public void onBind(int position) {
            super.onBind(position);
            NotificationLogs.Notification notificationLog = notificationList.get(position).getNotification();

            if (notificationLog.getUserName() != null)
                userName.setText(notificationLog.getUserName());

            // The body may contain HTML markup. A null body becomes empty text, so the previous
            // row's text does not remain.
            String body = (notificationLog.getBody() == null) ? "" : notificationLog.getBody();

            notificationTxt.setText(Html.fromHtml(body));

            // The picture is loaded only for a non-empty URL. Otherwise userPic keeps whatever it
            // showed before, since clear() does nothing here.
            if (notificationLog.getUserImage() != null && !notificationLog.getUserImage().isEmpty())
                Picasso.get().load(notificationLog.getUserImage()).into(userPic);

            if (notificationLog.getCreatedAt() != null) {
                // createdAt is parsed as "yyyy-MM-dd HH:mm:ss" in GMT. If parsing fails, the stack
                // trace is printed and millisSeconds stays 0, and that 0 is still passed to
                // setDate.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                long millisSeconds = 0;
                try {
                    millisSeconds = simpleDateFormat.parse(notificationLog.getCreatedAt()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                timeTxt.setText(dateOperations.setDate(millisSeconds));
            }

            // statusUser must be non-null, because setStatus calls equals on it.
            setStatus(notificationLog.getStatusUser());

        }


        @SuppressLint("NewApi")
        private void setStatus(String status) {
                // "FOLLOW" gives the rounded_follow background with white text, and "UNFOLLOW"
                // gives rounded_unfollow with grey text. Any other value leaves the toggle as it
                // was.
                if (status.equals("FOLLOW")) {
                    statusContainer.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.rounded_follow));
                    this.status.setText(itemView.getContext().getText(R.string.FOLLOW));
                    this.status.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                } else if (status.equals("UNFOLLOW")) {

                    statusContainer.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.rounded_unfollow));
                    this.status.setText(itemView.getContext().getText(R.string.UNFOLLOW));
                    this.status.setTextColor(itemView.getContext().getResources().getColor(R.color.grey));
                }

        }

        @SuppressLint("NewApi")
        private void changeStatus(NotificationLogs.Notification notification, View v) {
            // The listener is told first, while statusUser still holds the value from before the
            // click. The toggle and the model are flipped only after that.
            if(NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)){


                mListener.onClick(v, getAdapterPosition(), true, notificationList.get(getAdapterPosition()).getNotification());


                // Writing the new value back into the notification keeps the model and the screen
                // in step, so a later onBind through setStatus shows the same state. Example:
                // "UNFOLLOW" becomes "FOLLOW" with the follow style.
                if (notification.getStatusUser().equals("UNFOLLOW")) {
                    statusContainer.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.rounded_follow));
                    status.setText(itemView.getContext().getText(R.string.FOLLOW));
                    status.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                    notification.setStatusUser("FOLLOW");
                } else if (notification.getStatusUser().equals("FOLLOW")) {
                    statusContainer.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.rounded_unfollow));
                    status.setText(itemView.getContext().getResources().getText(R.string.UNFOLLOW));
                    status.setTextColor(itemView.getContext().getResources().getColor(R.color.grey));
                    notification.setStatusUser("UNFOLLOW");
                }
            }
            else{
                // Offline, nothing changes and only a short toast is shown.
                Toast.makeText(itemView.getContext(),com.app.snapgoalapp.R.string.no_internet_connection
                ,Toast.LENGTH_SHORT).show();
            }



        }

        @Override
        protected void clear() {

        }

        @SuppressLint("NewApi")
        @Override
        public void onClick(View view) {
            // A holder that is being removed or is not yet laid out reports NO_POSITION. Using
            // that value to index notificationList would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (view.getId() == R.id.statusContainer) {

                // The network is checked here and again inside changeStatus, so going offline
                // between the two checks still only shows the toast.
                if(NetworkUtils.isNetworkConnected(SnapGoalUtil.userContext)){
                    changeStatus(notificationList.get(getAdapterPosition()).getNotification(), view);

                }else{
                    Toast.makeText(itemView.getContext(),com.app.snapgoalapp.R.string.no_internet_connection
                    ,Toast.LENGTH_SHORT).show();
                }

            } else {
                // Clicking anywhere else on the row reports the notification without touching the
                // follow status.
                mListener.onClick(view, getAdapterPosition(), true, notificationList.get(getAdapterPosition()).getNotification());

            }
        }


    }


    /**
     * Row for snap and video notifications. It shows a headline, HTML body, team logo, a
     * type-specific indicator icon and avatar, a thumbnail and the time.
     */
    public class SnapViewHolder extends BaseViewHolder implements View.OnClickListener {

        @BindView(R.id.userPic)
        ImageView userPic;

        @BindView(R.id.userName)
        TextView userName;

        @BindView(R.id.indicator)
        ImageView indicator;

        @BindView(R.id.thumbnail)
        ImageView thumbnail;

        @BindView(R.id.cardItem)
        ConstraintLayout cardContainer;

        @BindView(R.id.notificationTxt)
        TextView notificationTxt;

        @BindView(R.id.teamLogo)
        ImageView teamLogo;

        @BindView(R.id.timeTxt)
        TextView timeTxt;

        private boolean flag;

        private RecyclerViewClickListener mListener;

        public SnapViewHolder(View itemView, RecyclerViewClickListener mListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            flag = false;
            dateOperations = new DateOperations(itemView.getContext());
            // Only the card and the avatar are clickable, and both reach the same onClick.
            cardContainer.setOnClickListener(this);
            userPic.setOnClickListener(this);
            this.mListener = mListener;

        }

        /**
         * Empties the logo and both texts. The avatar, indicator, thumbnail and time are not reset
         * here.
         */
        @Override
        protected void clear() {
            teamLogo.setImageDrawable(null);

            userName.setText(null);
            notificationTxt.setText(null);

        }


        @SuppressLint("NewApi")
        @Override
        public void onBind(int position) {
            super.onBind(position);

            NotificationLogs.Notification notification = notificationList.get(position).getNotification();

            if (notification.getHeadLine() != null) {

                userName.setText(notification.getHeadLine());

            }

            String body = (notification.getBody() == null) ? "" : notification.getBody();

            notificationTxt.setText(Html.fromHtml(body));


            // All image loading depends on a snap model. Without one, only the texts and the time
            // are refreshed.
            if (notification.getSnapModel() != null) {

                if (notification.getSnapModel().getTeamImage() != null) {
                    Picasso.get().load(notification.getSnapModel().getTeamImage()).
                     fit().
                    into(teamLogo);
                }


                // A null user image leaves the avatar and indicator unchanged. An empty one shows
                // the video icon as the avatar, and a non-empty one picks the avatar and indicator
                // by notification type.
                if (notification.getSnapModel().getUserImage() != null) {

                    if (!notification.getSnapModel().getUserImage().isEmpty()) {
                        // For LIKESNAP and COMMENTSNAP, the avatar comes from
                        // notification.getUser(), so that user must be non-null. Other types use
                        // the snap model's user image.
                        if(notification.getType().equals("LIKESNAP")){
                            indicator.setImageDrawable(itemView.getContext().
                                    getResources().getDrawable(R.drawable.heart));

                            // NO_STORE keeps the loaded image out of Picasso's memory cache, so it
                            // is not reused from memory on later binds.
                            Picasso.get().load(notification.getUser().getImage()).
                                    memoryPolicy(MemoryPolicy.NO_STORE).into(userPic);

                        }else if(notification.getType().equals("COMMENTSNAP")){
                            indicator.setImageDrawable(itemView.getContext().
                                    getResources().getDrawable(R.drawable.ic_comment_notfication));
                            Picasso.get().load(notification.getUser().getImage()).memoryPolicy(MemoryPolicy.NO_STORE).
                                    fit().
                                    into(userPic);
                        }
                        else {
                            // FRIENDSNAP gets its own indicator. Every other type that reaches
                            // this point, such as SNAP or POPULARSNAP, gets the watch icon.
                            if(notification.getType().equals("FRIENDSNAP")){
                                indicator.setImageDrawable(itemView.getContext().
                                        getResources().getDrawable(R.drawable.friend_snap));
                            }else {
                                indicator.setImageDrawable(itemView.getContext().
                                        getResources().getDrawable(R.drawable.watch));
                            }

                            Picasso.get().load(notification.getSnapModel().getUserImage()).
                                    memoryPolicy(MemoryPolicy.NO_STORE).
                                    fit()
                                    .into(userPic);
                        }

                    } else {
                        Picasso.get().load(R.drawable.ic_video_notification).into(userPic);
                    }
                }

                // The snap model's type must be non-null. "VIDEO" loads the separate thumbnail URL
                // only when it is non-null, and any other type loads getSrc() directly.
                if(notification.getSnapModel().getType().equals("VIDEO")) {
                    if(notification.getSnapModel().getThumbnail() != null)
                        Picasso.get().load(notification.getSnapModel().getThumbnail()).into(thumbnail);

                }else{
                    Picasso.get().load(notification.getSnapModel().getSrc())
                            .memoryPolicy(MemoryPolicy.NO_STORE)
                            .fit()
                            .into(thumbnail);
                }

            }

            if (notification.getCreatedAt() != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                long millisSeconds = 0;
                try {
                    millisSeconds = simpleDateFormat.parse(notification.getCreatedAt()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                timeTxt.setText(dateOperations.setDate(millisSeconds));
            }

        }


        @SuppressLint("NewApi")
        @Override
        public void onClick(View view) {
            // A negative position, which includes NO_POSITION, or an empty list means no click is
            // reported.
            if(getAdapterPosition() >= 0)
                if(notificationList.size() > 0){

                    mListener.onClick(view, getAdapterPosition(), true, notificationList.get(getAdapterPosition()).getNotification());
                }
        }
    }


    /**
     * Row for GUESS notifications. It shows two team pictures, one combined text line and the
     * time, and the whole row is clickable.
     */
    public class GuessViewHolder extends BaseViewHolder implements View.OnClickListener {


        @BindView(R.id.teamPicOne)
        ImageView teamPicOne;

        @BindView(R.id.teamPicTwo)
        ImageView teamPicTwo;

        @BindView(R.id.notificationTxt)
        TextView notificationTxt;

        @BindView(R.id.timeTxt)
        TextView timeTxt;


        private boolean flag;

        private RecyclerViewClickListener mListener;

        public GuessViewHolder(View itemView, RecyclerViewClickListener mListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            flag = false;
            dateOperations = new DateOperations(itemView.getContext());
            itemView.setOnClickListener(this);
            this.mListener = mListener;

        }


        @SuppressLint("NewApi")
        @Override
        public void onBind(int position) {
            super.onBind(position);

            NotificationLogs.Notification notification = notificationList.get(position).getNotification();

            String headline = (notification.getHeadLine() == null)?"":notification.getHeadLine();

            String body = (notification.getBody() == null) ? "" : notification.getBody();
            // Example: headline "Final" and body "Guess now" give "<b>Final</b> Guess now", with
            // the headline rendered in bold. Null parts become empty strings, leaving at most a
            // blank bold tag.
            body = "<b>"+headline+"</b> "+body;

            notificationTxt.setText(Html.fromHtml(body));


            // Each team picture is loaded only for a non-empty URL. Otherwise the previous image
            // stays.
            if (notification.getTeamImageOne() != null && !notification.getTeamImageOne().isEmpty())
                Picasso.get().load(notification.getTeamImageOne()).into(teamPicOne);

            if (notification.getTeamImageTwo() != null && !notification.getTeamImageTwo().isEmpty())
                Picasso.get().load(notification.getTeamImageTwo()).into(teamPicTwo);

            if (notification.getCreatedAt() != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                long millis = 0;
                try {
                    millis = simpleDateFormat.parse(notification.getCreatedAt()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                timeTxt.setText(dateOperations.setDate(millis));


            }

        }

        @Override
        protected void clear() {

        }

        @SuppressLint("NewApi")
        @Override
        public void onClick(View view) {
            // Same NO_POSITION guard as the other rows, so that notificationList is never indexed
            // with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

                mListener.onClick(view, getAdapterPosition(), true, notificationList.get(getAdapterPosition()).getNotification());

        }
    }


    /**
     * Row for EXTERNALLINK notifications. It shows the headline and body, both rendered from HTML,
     * an optional thumbnail and the time, and the whole row is clickable.
     */
    public class ExternalViewHolder extends BaseViewHolder implements View.OnClickListener {

        @BindView(R.id.userName)
        TextView userName;

        @BindView(R.id.thumbnail)
        ImageView thumbnail;

        @BindView(R.id.notificationTxt)
        TextView notificationTxt;

        @BindView(R.id.timeTxt)
        TextView timeTxt;


        private boolean flag;

        private RecyclerViewClickListener mListener;

        public ExternalViewHolder(View itemView, RecyclerViewClickListener mListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            flag = false;
            dateOperations = new DateOperations(itemView.getContext());
            itemView.setOnClickListener(this);
            this.mListener = mListener;

        }


        @SuppressLint("NewApi")
        @Override
        public void onBind(int position) {
            super.onBind(position);

            NotificationLogs.Notification notification = notificationList.get(position).getNotification();

            String headline = (notification.getHeadLine() == null)?"":notification.getHeadLine();

            String body = (notification.getBody() == null) ? "" : notification.getBody();

            // The headline also goes through Html.fromHtml, so markup in it is rendered rather
            // than shown as text.
            userName.setText(Html.fromHtml(headline));
            notificationTxt.setText(Html.fromHtml(body));



            if (notification.getThumbnail() != null && !notification.getThumbnail().isEmpty())
                Picasso.get().load(notification.getThumbnail()).into(thumbnail);

            if (notification.getCreatedAt() != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                long millis = 0;
                try {
                    millis = simpleDateFormat.parse(notification.getCreatedAt()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                timeTxt.setText(dateOperations.setDate(millis));


            }

        }

        @Override
        protected void clear() {

        }

        @SuppressLint("NewApi")
        @Override
        public void onClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

            mListener.onClick(view, getAdapterPosition(), true, notificationList.get(getAdapterPosition()).getNotification());

        }
    }

    /**
     * Row for MATCH_EVENT notifications. It shows the headline, body, both teams' logos from the
     * linked match, and the time.
     */
    public class MatchEventViewHolder extends BaseViewHolder implements View.OnClickListener {

        @BindView(R.id.userName)
        TextView userName;

        @BindView(R.id.team_one_logo)
        ImageView teamOnelogo;
        @BindView(R.id.team_two_logo)
        ImageView teamTwoLogo;


        @BindView(R.id.notificationTxt)
        TextView notificationTxt;

        @BindView(R.id.timeTxt)
        TextView timeTxt;


        private boolean flag;

        private RecyclerViewClickListener mListener;

        public MatchEventViewHolder(View itemView, RecyclerViewClickListener mListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            flag = false;
            dateOperations = new DateOperations(itemView.getContext());
            itemView.setOnClickListener(this);
            this.mListener = mListener;

        }


        @SuppressLint("NewApi")
        @Override
        public void onBind(int position) {
            super.onBind(position);

            NotificationLogs.Notification notification = notificationList.get(position).getNotification();

            String headline = (notification.getHeadLine() == null)?"":notification.getHeadLine();

            String body = (notification.getBody() == null) ? "" : notification.getBody();

            userName.setText(Html.fromHtml(headline));
            notificationTxt.setText(Html.fromHtml(body));

            // getMatch(), getOwnerTeam() and getOppositeTeam() must all be non-null for a
            // MATCH_EVENT entry. Only the image strings are checked, and TextUtils.isEmpty treats
            // null and "" alike.
            String teamOneImage = notification.getMatch().getOwnerTeam().getImage();
            String teamTwoImage = notification.getMatch().getOppositeTeam().getImage();

            if(!TextUtils.isEmpty(teamOneImage))
                Picasso.get().load(teamOneImage).into(teamOnelogo);

            if (!TextUtils.isEmpty(teamTwoImage))
                Picasso.get().load(teamTwoImage).into(teamTwoLogo);

            if (notification.getCreatedAt() != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                long millis = 0;
                try {
                    millis = simpleDateFormat.parse(notification.getCreatedAt()).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                timeTxt.setText(dateOperations.setDate(millis));


            }

        }

        @Override
        protected void clear() {

        }

        @SuppressLint("NewApi")
        @Override
        public void onClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

            mListener.onClick(view, getAdapterPosition(), true, notificationList.get(getAdapterPosition()).getNotification());

        }
    }



    /**
     * Row used for entries whose notification is null or of unknown type. Its view fields and
     * retry click are wired by NotificationAdapter$EmptyViewHolder_ViewBinding.
     */
    public class EmptyViewHolder extends BaseViewHolder {

        @BindView(R.id.btn_retry)
        Button retryButton;

        @BindView(R.id.tv_message)
        TextView messageTextView;

        public EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        @Override
        protected void clear() {

        }

        @OnClick(R.id.btn_retry)
        void onRetryClick() {
            // mCallback is read at click time, so a callback set after the row was created is
            // still used.
            if (mCallback != null) {
                mCallback.onRepoEmptyViewRetryClick();
            }
        }

    }


    /**
     * Receives retry clicks from empty rows. It is registered through setCallback.
     */
    public interface Callback {
        void onRepoEmptyViewRetryClick();
    }

    public interface RecyclerViewClickListener {
        /**
         * Every holder in this adapter passes true for isClicked. The position is the adapter
         * position at the time of the click.
         */
        void onClick(View view, int position, boolean isClicked, NotificationLogs.Notification notification);
    }
}
