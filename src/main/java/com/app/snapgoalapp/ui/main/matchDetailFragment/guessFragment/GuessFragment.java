/*
 * Shows a score-prediction screen for one match. Two pairs of plus and minus buttons set a guessed
 * score, a predict button sends it through the presenter, and a chat list shows comments with a
 * text box for adding one. The match arrives as a serialized argument. onCreateView then injects
 * the presenter, adapter and layout manager, attaches the presenter and binds the views, all
 * before the first score text is drawn. Score clicks change scoreA and scoreB, and in
 * right-to-left layouts a team's buttons change the other field, so predict swaps them back. The
 * predict button is enabled only while the shared match status is Scheduled and the match ID has
 * not been stored as guessed.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.guessFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.snapgoalapp.R;
import com.app.snapgoalapp.data.network.model.CommentModel;
import com.app.snapgoalapp.data.network.model.Match;
import com.app.snapgoalapp.data.network.model.User;
import com.app.snapgoalapp.di.component.ActivityComponent;
import com.app.snapgoalapp.ui.base.BaseFragment;
import com.app.snapgoalapp.ui.main.matchDetailFragment.MatchDetailFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GuessFragment extends BaseFragment implements GuessMvpView,
        ChatAdapter.Callback {

    private static String TAG = "GuessFragment";
    @Inject
    GuessPresenter<GuessMvpView, GuessMvpInteractor> mPresenter;
    @BindView(R.id.team_one_increase)
    ImageView teamOneIncrease;
    @BindView(R.id.team_one_decrease)
    ImageView teamOneDecrease;
    @BindView(R.id.team_two_increase)
    ImageView teamTwoIncrease;
    @BindView(R.id.team_two_decrease)
    ImageView teamTwoDecrease;
    @BindView(R.id.guess_text)
    TextView guessText;
    /**
     * Running guessed goals, which changeScore never lets fall below zero and never caps above.
     * Which team each field holds depends on layout direction, as described at changeScore.
     */
    private int scoreA = 0;
    private int scoreB = 0;
    @BindView(R.id.emoji_icon)
    ImageView emojiIcon;
    @BindView(R.id.send_icon)
    ImageView sendIcon;
    private Match match;
    @BindView(R.id.message_edit_text)
    EditText messageEditText;
    @BindView(R.id.predict_button)
    Button predictButton;
    /**
     * The string form of match.getUserId(), set in onCreate. It is the key passed to predict and
     * to the guessed-before check.
     */
    private String mMatchId;
    @BindView(R.id.bottom_container)
    View bottomContainer;
    @BindView(R.id.MainContainer)
    RelativeLayout container;
    @BindView(R.id.chatList)
    RecyclerView chatList;
    @Inject
    ChatAdapter chatAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;
    /**
     * Built in setUp and handed to the adapter in one call.
     */
    List<CommentModel> chatModelList;
    @BindView(R.id.team_one_guess_icon)
    ImageView teamOneIcon;
    @BindView(R.id.team_two_guess_icon)
    ImageView teamTwoIcon;

    public GuessFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the match under the "match" key so that onCreate can read it back, including when the
     * fragment is recreated from its arguments.
     */
    public static GuessFragment newInstance(Match match) {
        GuessFragment fragment = new GuessFragment();
        Bundle args = new Bundle();
        args.putSerializable("match", match);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, match and mMatchId both stay null, and setUp checks match before
        // loading team images.
        if (getArguments() != null) {
            match = (Match) getArguments().getSerializable("match");
            mMatchId = String.valueOf(match.getUserId());
        }
    }

    @Override
    protected void setUp(View view) {
        // Mirrors the whole container horizontally in right-to-left layouts. changeScore and
        // onPredictClicked swap scoreA and scoreB to match this.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            container.setRotationY(180);
        } else {
            container.setRotationY(0);
        }
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_down);
        this.chatList.setLayoutAnimation(controller);
        // Replaces the injected layout manager with a vertical, non-reversed one before the list
        // uses it.
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        chatList.setLayoutManager(mLayoutManager);
        chatList.setHasFixedSize(true);
        chatList.setNestedScrollingEnabled(true);
        chatList.setAdapter(chatAdapter);
        // Six entries are queued, reusing two CommentModel objects in the order first, second,
        // second, first, second, first. They are passed to the adapter together.
        chatModelList = new ArrayList<>();
        CommentModel chatModel = new CommentModel();
        User user = new User();
        user.setName("Sample User");
        user.setUserId(Long.valueOf(1269));
        user.setImage("https://images.example/avatar.jpg");
        chatModel.setUser(user);
        chatModel.setComment("Do this .......");
        chatModelList.add(chatModel);

        CommentModel chatModel2 = new CommentModel();
        User user2 = new User();
        user2.setName("Sample User");
        user2.setUserId(Long.valueOf(1234));
        user2.setImage("https://images.example/avatar.jpg");
        chatModel2.setUser(user2);
        chatModel2.setComment("Do this .......");
        chatModelList.add(chatModel2);

        chatModelList.add(chatModel2);

        chatModelList.add(chatModel);

        chatModelList.add(chatModel2);

        chatModelList.add(chatModel);

        chatAdapter.addItemsAndFree(chatModelList);

        // Team images load only when a match came in the arguments. The owner team goes to the
        // first icon and the opposite team to the second.
        if (match != null) {
            Picasso.get().load(match.getOwnerTeam().getImage()).into(teamOneIcon);
            Picasso.get().load(match.getOppositeTeam().getImage()).into(teamTwoIcon);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_guess, container, false);

        // Injection must come before onAttach and setCallback, because both use mPresenter.
        // Binding must come before setScoreText, which writes guessText and predictButton.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            mPresenter.onAttach(this);
            setUnBinder(ButterKnife.bind(this, v));
            chatAdapter.setCallback(this, mPresenter.getUserId());
        }
        // Draws the starting 0 - 0 score and sets whether the predict button is enabled.
        setScoreText();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.team_one_increase, R.id.team_one_decrease, R.id.team_two_increase,
            R.id.team_two_decrease})
    public void onViewClicked(View view) {
        // All four score buttons share this handler. The view ID picks the team and a step of +1
        // or -1.
        switch (view.getId()) {
            case R.id.team_one_increase:

                changeScore(true, 1);
                break;
            case R.id.team_one_decrease:
                changeScore(true, -1);
                break;
            case R.id.team_two_increase:
                changeScore(false, 1);
                break;
            case R.id.team_two_decrease:
                changeScore(false, -1);
                break;
        }
    }


    /**
     * In left-to-right layouts the team-one buttons change scoreA; in right-to-left layouts they
     * change scoreB, and either total is clamped at zero. Example in right-to-left: team one up
     * twice gives scoreB 2, then down three times gives 1, 0, and -1 clamped back to 0, while
     * scoreA stays untouched.
     */
    private void changeScore(boolean isFirstTeam, int add) {
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
            if (isFirstTeam) {
                scoreA = scoreA + add;
            } else {
                scoreB = scoreB + add;
            }
            if (scoreA < 0) scoreA = 0;
            if (scoreB < 0) scoreB = 0;
        } else {
            if (isFirstTeam) {
                scoreB = scoreB + add;
            } else {
                scoreA = scoreA + add;
            }
            if (scoreB < 0) scoreB = 0;
            if (scoreA < 0) scoreA = 0;
        }

        setScoreText();
    }

    /**
     * Shows scoreA, a dash, then scoreB, for example 2 - 1. matchStatus is the receiver of
     * equalsIgnoreCase, so it must be non-null here. Any status other than Scheduled, in any
     * letter case, disables predicting. A Scheduled match is enabled only if mMatchId is not yet
     * stored as guessed.
     */
    private void setScoreText() {
        guessText.setText(scoreA + " - " + scoreB);
        if (!MatchDetailFragment.matchStatus.equalsIgnoreCase("Scheduled")) {
            predictButton.setEnabled(false);
        } else {
            if (MatchDetailFragment.matchStatus.equalsIgnoreCase("Scheduled")
                    && !mPresenter.isMatchGuessedBefore(mMatchId)) {
                predictButton.setEnabled(true);
            } else predictButton.setEnabled(false);
        }
    }

    @OnClick(R.id.predict_button)
    public void onPredictClicked() {
        Animation myAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bounce_anim);
        predictButton.startAnimation(myAnim);

        // Undoes the right-to-left swap, so the first argument is always the count changed by the
        // team-one buttons. For example, pressing team one up twice sends 2 and 0 in either
        // direction.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
            mPresenter.predict(mMatchId, scoreA, scoreB);
        } else mPresenter.predict(mMatchId, scoreB, scoreA);
    }

    @Override
    public void onPredicted() {
        // The presenter has already stored the match as guessed, so this recheck disables the
        // button.
        checkGuessStatus();
    }

    @Override
    public void postMessage(CommentModel commentModel) {
        // Appends to the chat list the comment the presenter built for the user's own message.
        chatAdapter.addItem(commentModel);
    }


    @Override
    public void onRepoEmptyViewRetryClick() {

    }

    /**
     * Unlike setScoreText, this ignores the match status and looks only at the stored guessed
     * flag.
     */
    private void checkGuessStatus() {
        if (mPresenter.isMatchGuessedBefore(mMatchId)) {
            predictButton.setEnabled(false);
        } else {
            predictButton.setEnabled(true);
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @OnClick(R.id.send_icon)
    public void sendMessage() {
        // Only an empty box is rejected; text made only of spaces is still sent. The text is read
        // and handed to the presenter before the box is cleared, so the comment keeps what was
        // typed.
        if (messageEditText.getText().toString() != null && !messageEditText.getText().toString().isEmpty()) {
            mPresenter.postMessage(String.valueOf(messageEditText.getText()));
            messageEditText.setText("");
        } else {
            showMessage(R.string.enter_valid_comment);
        }
    }
}
