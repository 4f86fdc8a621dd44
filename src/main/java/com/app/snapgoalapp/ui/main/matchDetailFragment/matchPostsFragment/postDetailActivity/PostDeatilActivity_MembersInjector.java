/*
 * Fills the presenter, comment adapter and layout manager fields of a PostDeatilActivity from
 * three providers. injectMembers asks each provider once and assigns the values in a fixed order
 * through the static inject methods. Those methods write the activity's package-private fields
 * directly and can also be called one at a time.
 */
package com.app.snapgoalapp.ui.main.matchDetailFragment.matchPostsFragment.postDetailActivity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.snapgoalapp.ui.main.commentDFragment.CommentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDeatilActivity_MembersInjector implements MembersInjector<PostDeatilActivity>
{
    private final Provider<PostDetailPresenter<PostDetailMvpView, PostDetailMvpInteractor>> mPresenterProvider;
    private final Provider<CommentAdapter> commentAdapterProvider;
    private final Provider<LinearLayoutManager> mLayoutManagerProvider;

    public PostDeatilActivity_MembersInjector(Provider<PostDetailPresenter<PostDetailMvpView, PostDetailMvpInteractor>> mPresenterProvider, Provider<CommentAdapter> commentAdapterProvider, Provider<LinearLayoutManager> mLayoutManagerProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
        this.commentAdapterProvider = commentAdapterProvider;
        this.mLayoutManagerProvider = mLayoutManagerProvider;
    }

    public static MembersInjector<PostDeatilActivity> create(Provider<PostDetailPresenter<PostDetailMvpView, PostDetailMvpInteractor>> mPresenterProvider, Provider<CommentAdapter> commentAdapterProvider, Provider<LinearLayoutManager> mLayoutManagerProvider)
    {
        return new PostDeatilActivity_MembersInjector(mPresenterProvider, commentAdapterProvider, mLayoutManagerProvider);
    }

    @Override
    public void injectMembers(PostDeatilActivity instance)
    {
        // Each get call may return a new object; the fields hold whatever the providers give at
        // injection time and are not refreshed later.
        injectMPresenter(instance, mPresenterProvider.get());
        injectCommentAdapter(instance, commentAdapterProvider.get());
        injectMLayoutManager(instance, mLayoutManagerProvider.get());
    }
    /**
     * These direct field writes need the activity fields to stay non-private and in the same
     * package as this class.
     */
    public static void injectMPresenter(PostDeatilActivity instance, PostDetailPresenter<PostDetailMvpView, PostDetailMvpInteractor> mPresenter)
    {
        instance.mPresenter = mPresenter;
    }

    public static void injectCommentAdapter(PostDeatilActivity instance, CommentAdapter commentAdapter)
    {
        instance.commentAdapter = commentAdapter;
    }

    public static void injectMLayoutManager(PostDeatilActivity instance, LinearLayoutManager mLayoutManager)
    {
        instance.mLayoutManager = mLayoutManager;
    }
}
