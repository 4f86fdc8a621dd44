/*
 * Builds the home screen's match list for a RecyclerView by placing date headers among the match
 * rows. The constructor and addItems reverse the incoming matches and walk them once. Each time a
 * separator value appears for the first time, they add a header string, then they add the match
 * itself. items holds this mixed list, titles holds the distinct separators in order, and snapPos
 * holds each header's position. getItemViewType picks a holder by the class of each element, and
 * the holders read items directly when they are bound. snapPosition and getTabPos map between
 * header keys, list positions and header indexes.
 */
package com.app.snapgoalapp.ui.main.homeFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.Match;
import com.app.snapgoalapp.ui.base.BaseViewHolder;
import com.app.snapgoalapp.utils.DateOperations;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class MatchAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_EMPTY = 0;

    public static final int TYPE_ITEM_DATE_CONTAINER = 2;

    /**
     * Holds the matches last passed in. The constructor keeps the caller's own list, which it
     * reverses in place, while addItems stores a new copy.
     */
    private List<Match> mMatchList;

    /**
     * Mixed adapter data in display order: String elements are date headers and Match elements are
     * rows.
     */
    private List<Object> items = new ArrayList<>();

    /**
     * Maps each separator value to the adapter position of its header. For items [A, m1, m2, B,
     * m3], A maps to 0 and B maps to 3.
     */
    private HashMap<String, Integer> snapPos = new HashMap<>();


    private Callback mCallback;

    private RecyclerViewClickListener mListener;

    /**
     * Shared by all match rows; each ViewHolder constructor replaces it with an instance built
     * from its own context.
     */
    private DateOperations dateOperations;

    public MatchAdapter(List<Match> matchList) {
        mMatchList = matchList;


        snapPos = new HashMap<>();
        titles = new ArrayList<>();


        // Reverses the caller's list in place, so the caller and mMatchList both see the new
        // order.
        Collections.reverse(matchList);


        int pos = 0;

        // A header is added only the first time a separator value is seen, so if the value comes
        // back after a different one, those matches sit under the later header. pos counts headers
        // and matches alike, so snapPos stores real adapter positions.
        for (Match item : matchList) {
            if (!titles.contains(item.getMatchListSeperatorTime())) {
                titles.add(item.getMatchListSeperatorTime());
                items.add(item.getMatchListSeperatorTime());
                snapPos.put(item.getMatchListSeperatorTime(), pos);
                pos++;
            }

            items.add(item);
            pos++;
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setListener(RecyclerViewClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any unknown type falls through to the empty view, as VIEW_TYPE_EMPTY does.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate
                                (R.layout.item_match, parent, false), mListener);
            case TYPE_ITEM_DATE_CONTAINER:
                View dateView = LayoutInflater.from(parent.getContext()).inflate
                        (R.layout.item_date, parent, false);
                return new DateViewHolder(dateView);
            case VIEW_TYPE_EMPTY:
            default:
                return new EmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.item_empty_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Chooses by the element's class: a Match gives a match row, and anything else, in
        // practice a header String, gives a date row.
        if (items != null && !items.isEmpty()) {
            if (items.get(position) instanceof Match)
                return VIEW_TYPE_NORMAL;
            return TYPE_ITEM_DATE_CONTAINER;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        if (items != null && items.size() > 0) {
            return items.size();
        } else {
            // Reports one element when there is no data, so the empty view with its retry button
            // is shown.
            return 1;
        }
    }

    /**
     * Replaces all content instead of appending to it: positions, headers and titles are rebuilt
     * from scratch. The passed list is reversed in place before it is copied.
     */
    public void addItems(List<Match> matchList) {
        mMatchList = new ArrayList<>();
        snapPos = new HashMap<>();
        items = new ArrayList<>();

        Collections.reverse(matchList);


        titles = new ArrayList<>();

        int pos = 0;

        for (Match item : matchList) {
            if (!titles.contains(item.getMatchListSeperatorTime())) {
                titles.add(item.getMatchListSeperatorTime());
                items.add(item.getMatchListSeperatorTime());
                snapPos.put(item.getMatchListSeperatorTime(), pos);
                pos++;
            }

            items.add(item);
            pos++;
        }


        mMatchList.addAll(matchList);
        notifyDataSetChanged();
    }

    /**
     * Check snapHasPosition first: for an unknown date, get returns null, and unboxing that to int
     * throws NullPointerException.
     */
    public int snapPosition(String date) {
        return snapPos.get(date);
    }

    public boolean snapHasPosition(String date) {
        return snapPos.containsKey(date);
    }

    /**
     * Distinct separator values in the order their headers appear; a header's index in this list
     * is what getTabPos returns.
     */
    private ArrayList<String> titles;

    /**
     * Maps an adapter position to the index of the header it sits under. With items [A, m1, m2, B,
     * m3], position 4 holds m3, whose separator B is at index 1. With no items it returns 0.
     */
    public int getTabPos(int position) {
        if (items.size() == 0) {
            return 0;
        }
        Object item = items.get(position);
        if (item instanceof String) {
            return titles.indexOf(((String) item));
        }
        Match match = (Match) (item);

        return titles.indexOf(match.getMatchListSeperatorTime());
    }

    public interface Callback {
        void onRepoEmptyViewRetryClick();
    }

    public interface RecyclerViewClickListener {
        void onClick(View view, int position, boolean isLongClick, Match match);
    }

    /**
     * Shown as the single row when items is empty; a tap on its retry button is forwarded to
     * mCallback.
     */
    public class EmptyViewHolder extends BaseViewHolder {

        @BindView(R.id.btn_retry)
        Button retryButton;

        @BindView(R.id.tv_message)
        TextView messageTextView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.btn_retry)
        void onRetryClick() {

            // With no callback registered, the retry tap does nothing.
            if (mCallback != null) {
                mCallback.onRepoEmptyViewRetryClick();
            }
        }

        @Override
        protected void clear() {

        }
    }

    public class ViewHolder extends BaseViewHolder implements View.OnClickListener {

        @BindView(R.id.root_view)
        CardView rootView;

        @BindView(R.id.countryLogo)
        ImageView countryLogo;

        @BindView(R.id.opposingTeamImg)
        ImageView opposingTeamImg;

        @BindView(R.id.opposingTeamText)
        TextView opposingTeamText;

        @BindView(R.id.ownerTeamImg)
        ImageView ownerTeamImg;

        @BindView(R.id.ownerTeamTxt)
        TextView ownerTeamTxt;

        @BindView(R.id.matchStatusTxt)
        TextView matchStatusTxt;

        @BindView(R.id.statusContainer)
        CardView statusContainer;

        @BindView(R.id.timeTxt)
        TextView timeTxt;


        @BindView(R.id.live_lottie)
        LottieAnimationView lottieView;


        private RecyclerViewClickListener mListener;


        public ViewHolder(View itemView, RecyclerViewClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);


            dateOperations = new DateOperations(itemView.getContext());
            itemView.setOnClickListener(this);
            mListener = listener;


        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Only positions whose element is a Match reach this holder, because getItemViewType
            // sends them here.
            Match mMatch = (Match) items.get(position);


            /* tournament logo part */

            if (mMatch.getTournament().getImage() != null)
                if (!mMatch.getTournament().getImage().isEmpty()) {
                    // fit() scales the image to the ImageView's measured size. When the image is
                    // null or empty, no load starts and the view is not reset.
                    Picasso.get().load(mMatch.getTournament().getImage()).fit().
                            into(countryLogo);
                }

            /* team logo part */

            if (mMatch.getOwnerTeam() != null)
                if (mMatch.getOwnerTeam().getImage() != null)
                    if (!mMatch.getOwnerTeam().getImage().isEmpty()) {
                        Picasso.get().load(mMatch.getOwnerTeam().getImage()).fit().into(ownerTeamImg);
                    }


            /* team logo part */

            if (mMatch.getOppositeTeam() != null)
                if (mMatch.getOppositeTeam().getImage() != null)
                    if (!mMatch.getOppositeTeam().getImage().isEmpty()) {
                        Picasso.get().load(mMatch.getOppositeTeam().getImage()).fit().into(opposingTeamImg);
                    }


            /* match time part */

            if (mMatch.getActionTime() != null)
                if (!mMatch.getActionTime().isEmpty()) {
                    String mDateAndTime = mMatch.getActionTime();


                    // actionTime must match this pattern exactly; the formatter uses the device's
                    // default locale and time zone.
                    final String OLD_FORMAT = "yyyy-MM-dd HH:mm:ss";


                    SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT);
                    long mSnapTime = 0;

                    try {
                        // If parsing fails, the stack trace is printed and mSnapTime stays 0, and
                        // that 0 is still passed to setDateText.
                        mSnapTime = sdf.parse(mDateAndTime).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    timeTxt.setText(dateOperations.setDateText(mSnapTime));

                }


            /* opposite team name part */

            if (mMatch.getOppositeTeam() != null)
                if (mMatch.getOppositeTeam().getName() != null)
                    if (!mMatch.getOppositeTeam().getName().isEmpty()) {
                        opposingTeamText.setText(mMatch.getOppositeTeam().getName());
                    }


            /* match owner name part */

            if (mMatch.getOwnerTeam() != null)
                if (mMatch.getOwnerTeam().getName() != null)
                    if (!mMatch.getOwnerTeam().getName().isEmpty()) {
                        ownerTeamTxt.setText(mMatch.getOwnerTeam().getName());
                    }


            /* match status part */


            if (!mMatch.getResult().isEmpty()) {

                // This runs only for a non-empty result; when the result is empty, none of the
                // status views are changed. A result with any digit counts as a score; otherwise
                // the status word is shown and styled as RUNNING, SCHEDULED or any other status.
                if (mMatch.getResult().matches(".*\\d+.*")) {

                    String temp = mMatch.getResult();
                    String[] sides = temp.split("-");


                    // Fills points with the first two sides that contain a digit. For 2-1 the text
                    // becomes "2 - 1"; for 2- the split gives only one side, so the text becomes
                    // "2 - ".
                    String[] points = {"", ""};
                    int index = 0;
                    for (String part : sides) {
                        if (index < points.length && part.matches(".*\\d+.*"))
                            points[index] = part;
                        index++;
                    }


                    /*
                     * if the match is running the container
                     * gets the accent colour, otherwise gray
                     * */
                    matchStatusTxt.setTextSize(12F);
                    statusContainer.setRadius(35F);
                    matchStatusTxt.setText(points[0] + " - " + points[1]);
                    // RUNNING shows the live animation on the accent colour; any other status
                    // hides the animation and uses gray.
                    if (mMatch.getStatus().equals("RUNNING")) {
                        lottieView.setVisibility(View.VISIBLE);
                        lottieView.playAnimation();
                        statusContainer.setCardBackgroundColor(itemView.getContext().getResources().getColor(R.color.colorAccentTwo));
                    } else {
                        lottieView.setVisibility(View.GONE);
                        lottieView.playAnimation();
                        statusContainer.setCardBackgroundColor(itemView.getContext().getResources().getColor(R.color.gray3));
                    }

                } else if (mMatch.getStatus().equals("RUNNING")) {
                    lottieView.setVisibility(View.VISIBLE);
                    lottieView.playAnimation();
                    matchStatusTxt.setTextSize(12F);
                    statusContainer.setRadius(35F);
                    matchStatusTxt.setText(mMatch.getStatus());
                    statusContainer.setCardBackgroundColor(itemView.getContext().getResources().getColor(R.color.colorAccentTwo));
                } else if (mMatch.getStatus().equals("SCHEDULED")) {
                    lottieView.setVisibility(View.GONE);
                    matchStatusTxt.setTextSize(10F);
                    statusContainer.setRadius(35F);
                    matchStatusTxt.setText(mMatch.getStatus());
                    statusContainer.setCardBackgroundColor(itemView.getContext().getResources().getColor(R.color.gray3));
                } else {
                    lottieView.setVisibility(View.GONE);
                    matchStatusTxt.setTextSize(10F);
                    statusContainer.setRadius(35F);
                    matchStatusTxt.setText(mMatch.getStatus());
                    statusContainer.setCardBackgroundColor(itemView.getContext().getResources().getColor(R.color.gray3));
                }
            }



            /* items on click listener */

            rootView.setOnClickListener(view -> {
                // The lambda captures the match from this bind and is replaced on every bind, so a
                // tap reports the match that is shown.
                if (mListener != null) {
                    mListener.onClick(view, getAdapterPosition(), true, mMatch);
                }
            });
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the holder is no longer tied to an adapter item, for example after
            // removal or while layout is pending, so the tap is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Unlike the rootView lambda, this reads the match from items at the current position,
            // and it needs the listener given to the constructor to be non-null.
            mListener.onClick(view, getAdapterPosition(), true, (Match) items.get(getAdapterPosition()));
        }


        @Override
        protected void clear() {

        }
    }

    public class DateViewHolder extends BaseViewHolder {

        @BindView(R.id.date)
        TextView dateTextView;

        public DateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            String date = (String) items.get(position);

            dateTextView.setText(date);
        }

        @Override
        protected void clear() {

        }
    }
}
