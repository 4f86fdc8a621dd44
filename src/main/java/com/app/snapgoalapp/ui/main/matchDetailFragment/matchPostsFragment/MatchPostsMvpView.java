/*
 * Screen operations the match-posts presenter drives: hiding or showing a progress indicator and
 * replacing the shown posts with a fetched list.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment;

import com.app.snapgoalapp.data.network.model.Post;
import com.app.snapgoalapp.ui.base.MvpView;

import java.util.List;

public interface MatchPostsMvpView extends MvpView
{
    void showProgress();

    void hideProgress();

    void updatePosts(List<Post> postList);
}
