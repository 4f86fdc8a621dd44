/*
 * Declares each network call the app makes, and each returns an RxJava Observable of the parsed
 * reply. In AppApiHelper every method maps to one HTTP request on a path from ApiEndPoint. Ids,
 * paging values and flags are passed as strings and written as path, query or body parameters;
 * predictScore alone takes integer scores. Several methods share one request and differ only in
 * the reply type or in which optional fields they fill.
 */
package com.app.snapgoalapp.data.network;

import com.app.snapgoalapp.data.network.model.AddCommentResponse;
import com.app.snapgoalapp.data.network.model.AuthTokenResponse;
import com.app.snapgoalapp.data.network.model.CalendarDatesResponse;
import com.app.snapgoalapp.data.network.model.CommentResponse;
import com.app.snapgoalapp.data.network.model.ConfigResponse;
import com.app.snapgoalapp.data.network.model.FAndFResponse;
import com.app.snapgoalapp.data.network.model.FeaturedDataResponse;
import com.app.snapgoalapp.data.network.model.GetStartedResponse;
import com.app.snapgoalapp.data.network.model.LikeCommentResponse;
import com.app.snapgoalapp.data.network.model.LikeResponse;
import com.app.snapgoalapp.data.network.model.LogInResponse;
import com.app.snapgoalapp.data.network.model.MatchDetailResponse;
import com.app.snapgoalapp.data.network.model.MatchResponse;
import com.app.snapgoalapp.data.network.model.MySnapsResponse;
import com.app.snapgoalapp.data.network.model.NotificationResponse;
import com.app.snapgoalapp.data.network.model.PostsResponse;
import com.app.snapgoalapp.data.network.model.ProfileInfoResponse;
import com.app.snapgoalapp.data.network.model.SearchResponse;
import com.app.snapgoalapp.data.network.model.SnapCommentResponse;
import com.app.snapgoalapp.data.network.model.SnapInfoResponse;
import com.app.snapgoalapp.data.network.model.SnapsResponse;
import com.app.snapgoalapp.data.network.model.StatusArrayModel;
import com.app.snapgoalapp.data.network.model.StatusCommentModel;
import com.app.snapgoalapp.data.network.model.StatusModel;
import com.app.snapgoalapp.data.network.model.StoryResponse;
import com.app.snapgoalapp.data.network.model.SubscribeModel;
import com.app.snapgoalapp.data.network.model.TeamStoryResponse;
import com.app.snapgoalapp.data.network.model.UploadSnapInfoResponse;

import org.json.JSONObject;

import io.reactivex.Observable;

public interface ApiHelper {

    /**
     * AppApiHelper sends the full token headers here, unlike doCountryApiCall, which sends only
     * the public key.
     */
    Observable<GetStartedResponse> doGetStartApiCall(String language);

    Observable<GetStartedResponse> doCountryApiCall(String code);

    /**
     * options and extra are opaque strings passed through unchanged as body fields.
     */
    Observable<LogInResponse> doSignInApiCall(String source, String sourceId, String email, String name,
                                              String image, String options, String extra);

    /**
     * Sent with only the public API key header, so the stored user id and token are not included.
     */
    Observable<LogInResponse> doLogInApiCall(String token, String language);

    /**
     * Posts the hash with the public header only and parses the reply as AuthTokenResponse.
     */
    Observable<AuthTokenResponse> getAuthTokenApiCall(String hash);

    /**
     * Two overloads share this name but send different requests. This long form PUTs the whole
     * profile to users/{userId}.
     */
    Observable<LogInResponse> doUpdateApiCall(String userId, String source, String sourceId, String email,
                                              String name, String image, String options, String extra);

    /**
     * This form POSTs loggedOut to the logout path for the given user instead of updating the
     * profile.
     */
    Observable<LogInResponse> doUpdateApiCall(Long loggedOut, String userId);

    /**
     * Sends the same PUT as updateOptions; the reply is parsed as LogInResponse here and left as a
     * plain Object there.
     */
    Observable<LogInResponse> doUpdateOptionsApiCall(String userId, String options);

    Observable<Object> updateOptions(String userId, String options);

    Observable<Object> muteApiCall(String userId);

    /**
     * With no userId, the JSON body goes to the shared subscriptions path with the public header
     * only.
     */
    Observable<SubscribeModel> doSubscribeApiCall(JSONObject body);

    /**
     * With a userId, the same JSON body goes to that user's subscriptions with the token headers.
     */
    Observable<SubscribeModel> doSubscribeApiCall(JSONObject body, String userId);

    Observable<ProfileInfoResponse> doProfileInfoApiCall(String userId);

    /**
     * followedIds is a single string sent as one body field, whatever list it encodes.
     */
    Observable<StatusModel> changeStatusApiCall(String followerId, String followedIds);

    /**
     * Both follow lists share one request builder in AppApiHelper and differ only in the path;
     * viewerId goes in the query.
     */
    Observable<FAndFResponse> doFollowersApiCall(String userId, String viewerId, String page, String limit);

    Observable<FAndFResponse> doFollowingApiCall(String userId, String viewerId, String page, String limit);

    /**
     * userId goes in the query here, not in the path.
     */
    Observable<FeaturedDataResponse> getFeaturedUserApiCall(String userId, String teamIds, String page, String limit);

    Observable<SearchResponse> doSearchApiCall(String term, String userId);

    Observable<NotificationResponse> doGetNotificationApiCall(String userId, String page, String limit);

    Observable<ConfigResponse> getConfigApp();

    Observable<StatusModel> doContactUsApiCall(String userId, String name, String email, String message);

    Observable<StatusModel> doRateUsApiCall(String userId, String name, String email, String message, String rating);

    /**
     * Same request as doGetSnapsByTypeApiCall with a null type.
     */
    Observable<SnapsResponse> doGetSnapsByTeamApiCall(String teamIds, String userId, String page, String limit);

    Observable<SnapsResponse> doGetSnapsByTypeApiCall(String teamIds, String userId, String page, String limit,
                                                      String type);

    Observable<SnapsResponse> doGetSnapsProfilePageApiCall(String userId, String viewerId, String page, String limit);

    /**
     * Takes profileId rather than userId and sends it under that query name.
     */
    Observable<SnapsResponse> getSnapsOfMatchApiCall(String matchId, String profileId, String page, String limit,
                                                     String type);

    Observable<SnapInfoResponse> doGetSnapInfoApiCall(String snapId, String userId);

    Observable<StatusModel> deleteSnap(String snapId);

    /**
     * snapId fills the path, while storyId and userId go in the body.
     */
    Observable<StatusModel> doLikeSnapApiCall(String storyId, String snapId, String userId);

    /**
     * limit comes before page here, the reverse of the other paged calls; mixing up the order
     * swaps the two query values.
     */
    Observable<SnapCommentResponse> doGetSnapCommentApiCall(String snapId, String parentId, String userId,
                                                            String limit, String page);

    Observable<AddCommentResponse> doAddSnapCommentApiCall(String userId, String snapId, String parentId,
                                                           String content);

    /**
     * Returns AddCommentResponse although it deletes, the same reply type as the add call.
     */
    Observable<AddCommentResponse> doDeleteCommentApiCall(String commentId);

    Observable<LikeCommentResponse> likeCommentApiCall(String userId, String commentId);

    Observable<StatusModel> sendReport(String type, String userId, String targetId, String ownerId, String message);

    /**
     * storyIds and snapIds are each one string sent as a single body field.
     */
    Observable<StatusModel> doViewSnapsApiCall(String storyIds, String snapIds, String userId);

    Observable<UploadSnapInfoResponse> doGenerateUploadSnapInfoApiCall(String userId, String storyId, String attachId,
                                                                       String eventId, String timestamp,
                                                                       String extension);

    /**
     * uploadUrl is a complete address used as is, not an ApiEndPoint path. localFile is a file
     * path whose file is sent as the multipart part "file". The reply is returned as raw text.
     */
    Observable<String> doUploadSnapApiCall(String uploadUrl, String localFile);

    /**
     * The store variants differ as follows. Multiple ones use the batch path and return
     * StatusArrayModel. Image ones send no description or thumbnail. Event ones send no teamIds.
     */
    Observable<StatusModel> doStoreMatchSnapVideoApiCall(String title, String storyId, String eventId, String teamIds,
                                                         String userId, String attachment, String description,
                                                         String mediaType, String thumbnail);

    Observable<StatusArrayModel> doStoreMultipleMatchSnapVideoApiCall(String title, String storyId, String eventId,
                                                                      String teamIds, String userId,
                                                                      String attachment, String description,
                                                                      String mediaType, String thumbnail);

    Observable<StatusModel> doStoreMatchSnapImageApiCall(String title, String storyId, String eventId, String teamIds,
                                                         String userId, String attachment, String mediaType);

    Observable<StatusArrayModel> doStoreMultipleMatchSnapImageApiCall(String title, String storyId, String eventId,
                                                                      String teamIds, String userId,
                                                                      String attachment, String mediaType);

    Observable<StatusModel> doStoreEventSnapVideoApiCall(String title, String storyId, String eventId, String userId,
                                                         String attachment, String description, String mediaType,
                                                         String thumbnail);

    Observable<StatusModel> doStoreEventSnapImageApiCall(String title, String storyId, String eventId, String userId,
                                                         String attachment, String mediaType);

    /**
     * Confirms an uploaded snap; videoHls and thumbnail are optional and are left out when null.
     */
    Observable<StatusModel> doConfirmUploadStoreVideoApiCall(String userId, String snapId, String src, String videoHls,
                                                             String completed, String error, String thumbnail,
                                                             String width, String height);

    /**
     * AppApiHelper implements this as the video confirm with videoHls and thumbnail set to null.
     */
    Observable<StatusModel> doConfirmUploadStoreImageApiCall(String userId, String snapId, String src,
                                                             String completed, String error, String width,
                                                             String height);

    Observable<CalendarDatesResponse> getCalendarDates(String teamIds, String date, String language);

    Observable<MatchResponse> getMatchesApiCall(String teamIds, String startDate, String endDate, String language);

    Observable<MatchDetailResponse> getMatchDetail(String matchId);

    Observable<MySnapsResponse> getMatchVideos(String matchId, String language);

    Observable<PostsResponse> getPosts(String matchId, String language, String userId);

    /**
     * The integer scores are sent as decimal text.
     */
    Observable<Object> predictScore(String matchId, int scoreA, int scoreB, String userId);

    Observable<CommentResponse> doGetCommentApiCall(String postId, String page, String limit);

    Observable<StatusCommentModel> doWriteCommentApiCall(String postId, String userId, String comment);

    Observable<LikeResponse> doGetLikeApiCall(String postId, String page, String limit, String userId);

    Observable<StatusModel> doLikePostApiCall(String postId, String userId);

    Observable<StoryResponse> getStoriesApiCall(String teamIds, String userId, String active, String page,
                                                String limit);

    /**
     * Sends the same request as getTeamStoriesApiCall; only the reply type differs.
     */
    Observable<StoryResponse> getMatchStoriesApiCall(String teamIds, String type, String page, String limit,
                                                     String language);

    Observable<TeamStoryResponse> getTeamStoriesApiCall(String teamIds, String type, String page, String limit,
                                                        String language);
}
