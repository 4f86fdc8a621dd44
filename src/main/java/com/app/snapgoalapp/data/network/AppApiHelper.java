/*
 * Implements each ApiHelper call with Rx2AndroidNetworking. Each method builds one request on an
 * ApiEndPoint path through ApiEndPoint.url, attaches headers, fills path, query or body
 * parameters, and returns an Observable that parses the reply into the declared model. Some calls
 * send the shared public header with only the API key. The others send a protected header that
 * auth() builds from the stored user id and access token when the method runs. The private helpers
 * getUsers, storeSnap and storiesByType hold the requests that several public methods share, so
 * changing one helper changes all of its callers.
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
import com.app.snapgoalapp.data.prefs.AppPreferencesHelper;
import com.rx2androidnetworking.Rx2ANRequest;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import org.json.JSONObject;

import java.io.File;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppApiHelper implements ApiHelper {

    /**
     * Only its public header is read, both directly and inside auth().
     */
    private ApiHeader mApiHeader;
    /**
     * Source of the current user id and access token that auth() reads on every call.
     */
    private AppPreferencesHelper mPreferencesHelper;

    @Inject
    public AppApiHelper(ApiHeader apiHeader, AppPreferencesHelper preferencesHelper) {
        mApiHeader = apiHeader;
        mPreferencesHelper = preferencesHelper;
    }

    // Built per call, so the token and user saved at sign-in are the ones sent
    private ApiHeader.ProtectedApiHeader auth() {
        // The values are read when a request method runs, not when its Observable is subscribed.
        // An Observable built before sign-in therefore keeps the user id and token that were
        // stored at build time.
        return new ApiHeader.ProtectedApiHeader(mApiHeader.getPublicApiHeader().getApiKey(),
                mPreferencesHelper.getCurrentUserId(), mPreferencesHelper.getAccessToken());
    }

    @Override
    public Observable<GetStartedResponse> doGetStartApiCall(String language) {
        // Sends the protected header, while the country leagues call below sends only the public
        // key.
        return Rx2AndroidNetworking.get(ApiEndPoint.url(ApiEndPoint.ENDPOINT_COUNTRIES))
                .addHeaders(auth())
                .addQueryParameter("language", language)
                .build()
                .getObjectObservable(GetStartedResponse.class);
    }

    @Override
    public Observable<GetStartedResponse> doCountryApiCall(String code) {
        // "code" replaces {code}; a code of "es" turns countries/{code}/leagues into
        // countries/es/leagues.
        return Rx2AndroidNetworking.get(ApiEndPoint.url(ApiEndPoint.ENDPOINT_COUNTRY_LEAGUES))
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addPathParameter("code", code)
                .build()
                .getObjectObservable(GetStartedResponse.class);
    }

    @Override
    public Observable<LogInResponse> doSignInApiCall(String source, String sourceId, String email, String name,
                                                     String image, String options, String extra) {
        // Each argument is sent as a form body field under its own name, with the public header
        // only.
        return Rx2AndroidNetworking.post(ApiEndPoint.url(ApiEndPoint.ENDPOINT_SIGN_IN))
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter("source", source)
                .addBodyParameter("sourceId", sourceId)
                .addBodyParameter("email", email)
                .addBodyParameter("name", name)
                .addBodyParameter("image", image)
                .addBodyParameter("options", options)
                .addBodyParameter("extra", extra)
                .build()
                .getObjectObservable(LogInResponse.class);
    }

    @Override
    public Observable<LogInResponse> doLogInApiCall(String token, String language) {
        // Public header only, so no stored user id or token is sent with the log-in.
        return Rx2AndroidNetworking.post(ApiEndPoint.url(ApiEndPoint.ENDPOINT_LOG_IN))
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter("token", token)
                .addBodyParameter("language", language)
                .build()
                .getObjectObservable(LogInResponse.class);
    }

    @Override
    public Observable<AuthTokenResponse> getAuthTokenApiCall(String hash) {
        // The hash is the only body field, and the public header is the only header.
        return Rx2AndroidNetworking.post(ApiEndPoint.url(ApiEndPoint.ENDPOINT_AUTH_TOKEN))
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addBodyParameter("hash", hash)
                .build()
                .getObjectObservable(AuthTokenResponse.class);
    }

    @Override
    public Observable<LogInResponse> doUpdateApiCall(String userId, String source, String sourceId, String email,
                                                     String name, String image, String options, String extra) {
        // PUT on users/{userId}, the same path that doProfileInfoApiCall reads with GET.
        return Rx2AndroidNetworking.put(ApiEndPoint.url(ApiEndPoint.ENDPOINT_USER))
                .addHeaders(auth())
                .addPathParameter("userId", userId)
                .addBodyParameter("source", source)
                .addBodyParameter("sourceId", sourceId)
                .addBodyParameter("email", email)
                .addBodyParameter("name", name)
                .addBodyParameter("image", image)
                .addBodyParameter("options", options)
                .addBodyParameter("extra", extra)
                .build()
                .getObjectObservable(LogInResponse.class);
    }

    @Override
    public Observable<LogInResponse> doUpdateApiCall(Long loggedOut, String userId) {
        // String.valueOf turns the Long into its decimal text, so 1 is sent as "1".
        return Rx2AndroidNetworking.post(ApiEndPoint.url(ApiEndPoint.ENDPOINT_LOGOUT))
                .addHeaders(auth())
                .addPathParameter("userId", userId)
                .addBodyParameter("loggedOut", String.valueOf(loggedOut))
                .build()
                .getObjectObservable(LogInResponse.class);
    }

    @Override
    public Observable<LogInResponse> doUpdateOptionsApiCall(String userId, String options) {
        // Identical request to updateOptions below; here the reply is parsed as LogInResponse.
        return Rx2AndroidNetworking.put(ApiEndPoint.url(ApiEndPoint.ENDPOINT_OPTIONS))
                .addHeaders(auth())
                .addPathParameter("userId", userId)
                .addBodyParameter("options", options)
                .build()
                .getObjectObservable(LogInResponse.class);
    }

    @Override
    public Observable<Object> updateOptions(String userId, String options) {
        // Object.class leaves the reply shape for the caller to inspect.
        return Rx2AndroidNetworking.put(ApiEndPoint.url(ApiEndPoint.ENDPOINT_OPTIONS))
                .addHeaders(auth())
                .addPathParameter("userId", userId)
                .addBodyParameter("options", options)
                .build()
                .getObjectObservable(Object.class);
    }

    @Override
    public Observable<Object> muteApiCall(String userId) {
        // POST with no body parameters; the user is named only by the path and the headers.
        return Rx2AndroidNetworking.post(ApiEndPoint.url(ApiEndPoint.ENDPOINT_MUTE))
                .addHeaders(auth())
                .addPathParameter("userId", userId)
                .build()
                .getObjectObservable(Object.class);
    }

    @Override
    public Observable<SubscribeModel> doSubscribeApiCall(JSONObject body) {
        // The caller's JSONObject is sent as a JSON body rather than as form fields, with the
        // public header only.
        return Rx2AndroidNetworking.post(ApiEndPoint.url(ApiEndPoint.ENDPOINT_SUBSCRIPTIONS))
                .addHeaders(mApiHeader.getPublicApiHeader())
                .addJSONObjectBody(body)
                .build()
                .getObjectObservable(SubscribeModel.class);
    }

    @Override
    public Observable<SubscribeModel> doSubscribeApiCall(JSONObject body, String userId) {
        // Same JSON body, posted under the given user's subscriptions with the token headers.
        return Rx2AndroidNetworking.post(ApiEndPoint.url(ApiEndPoint.ENDPOINT_USER_SUBSCRIPTIONS))
                .addHeaders(auth())
                .addPathParameter("userId", userId)
                .addJSONObjectBody(body)
                .build()
                .getObjectObservable(SubscribeModel.class);
    }

    @Override
    public Observable<ProfileInfoResponse> doProfileInfoApiCall(String userId) {
        return Rx2AndroidNetworking.get(ApiEndPoint.url(ApiEndPoint.ENDPOINT_USER))
                .addHeaders(auth())
                .addPathParameter("userId", userId)
                .build()
                .getObjectObservable(ProfileInfoResponse.class);
    }

    @Override
    public Observable<StatusModel> changeStatusApiCall(String followerId, String followedIds) {
        // Both ids are sent as body fields under the token headers.
        return Rx2AndroidNetworking.post(ApiEndPoint.url(ApiEndPoint.ENDPOINT_FOLLOWS))
                .addHeaders(auth())
                .addBodyParameter("followerId", followerId)
                .addBodyParameter("followedIds", followedIds)
                .build()
                .getObjectObservable(StatusModel.class);
    }

    @Override
    public Observable<FAndFResponse> doFollowersApiCall(String userId, String viewerId, String page, String limit) {
        // The only difference from doFollowingApiCall is the endpoint handed to getUsers.
        return getUsers(ApiEndPoint.ENDPOINT_FOLLOWERS, userId, viewerId, page, limit);
    }

    @Override
    public Observable<FAndFResponse> doFollowingApiCall(String userId, String viewerId, String page, String limit) {
        return getUsers(ApiEndPoint.ENDPOINT_FOLLOWING, userId, viewerId, page, limit);
    }

    /**
     * endpoint must contain {userId}, which the path parameter fills. For example,
     * users/{userId}/followers with userId 42 becomes users/42/followers. viewerId, page and limit
     * go in the query.
     */
    private Observable<FAndFResponse> getUsers(String endpoint, String userId, String viewerId, String page,
                                               String limit) {
        return Rx2AndroidNetworking.get(ApiEndPoint.url(endpoint))
                .addHeaders(auth())
                .addPathParameter("userId", userId)
                .addQueryParameter("viewerId", viewerId)
                .addQueryParameter("page", page)
                .addQueryParameter("limit", limit)
                .build()
                .getObjectObservable(FAndFResponse.class);
    }

    @Override
    public Observable<FeaturedDataResponse> getFeaturedUserApiCall(String userId, String teamIds, String page,
                                                                   String limit) {
        // userId is a query value here, not a path part.
        return Rx2AndroidNetworking.get(ApiEndPoint.url(ApiEndPoint.ENDPOINT_FEATURED_USERS))
                .addHeaders(auth())
                .addQueryParameter("userId", userId)
                .addQueryParameter("teamIds", teamIds)
                .addQueryParameter("page", page)
                .addQueryParameter("limit", limit)
                .build()
                .getObjectObservable(FeaturedDataResponse.class);
    }

    @Override
    public Observable<SearchResponse> doSearchApiCall(String term, String userId) {
        return Rx2AndroidNetworking.get(ApiEndPoint.url(ApiEndPoint.ENDPOINT_SEARCH))
                .addHeaders(auth())
                .addQueryParameter("term", term)
                .addQueryParameter("userId", userId)
                .build()
                .getObjectObservable(SearchResponse.class);
    }

    @Override
    public Observable<NotificationResponse> doGetNotificationApiCall(String userId, String page, String limit) {
        // Paged with page and limit query values under the user's notifications path.
        return Rx2AndroidNetworking.get(ApiEndPoint.url(ApiEndPoint.ENDPOINT_NOTIFICATIONS))
                .addHeaders(auth())
                .addPathParameter("userId", userId)
                .addQueryParameter("page", page)
                .addQueryParameter("limit", limit)
                .build()
                .getObjectObservable(NotificationResponse.class);
    }

    @Override
    public Observable<ConfigResponse> getConfigApp() {
        // Public header only, like the sign-in and log-in calls.
        return Rx2AndroidNetworking.get(ApiEndPoint.url(ApiEndPoint.ENDPOINT_CONFIG))
                .addHeaders(mApiHeader.getPublicApiHeader())
                .build()
                .getObjectObservable(ConfigResponse.class);
    }

    @Override
    public Observable<StatusModel> doContactUsApiCall(String userId, String name, String email, String message) {
        // Sends the contact form fields as body parameters.
        return Rx2AndroidNetworking.post(ApiEndPoint.url(ApiEndPoint.ENDPOINT_CONTACT))
                .addHeaders(auth())
                .addBodyParameter("userId", userId)
                .addBodyParameter("name", name)
                .addBodyParameter("email", email)
                .addBodyParameter("message", message)
                .build()
                .getObjectObservable(StatusModel.class);
    }

    @Override
    public Observable<StatusModel> doRateUsApiCall(String userId, String name, String email, String message,
                                                   String rating) {
        // Same fields as the contact call plus rating, sent to the ratings path.
        return Rx2AndroidNetworking.post(ApiEndPoint.url(ApiEndPoint.ENDPOINT_RATINGS))
                .addHeaders(auth())
                .addBodyParameter("userId", userId)
                .addBodyParameter("name", name)
                .addBodyParameter("email", email)
                .addBodyParameter("message", message)
                .addBodyParameter("rating", rating)
                .build()
                .getObjectObservable(StatusModel.class);
    }

    @Override
    public Observable<SnapsResponse> doGetSnapsByTeamApiCall(String teamIds, String userId, String page,
                                                             String limit) {
        // Delegates with a null type, so team listings and type listings go through one request.
        return doGetSnapsByTypeApiCall(teamIds, userId, page, limit, null);
    }

    @Override
    public Observable<SnapsResponse> doGetSnapsByTypeApiCall(String teamIds, String userId, String page, String limit,
                                                             String type) {
        // Every argument is sent as a query value on the snaps path.
        return Rx2AndroidNetworking.get(ApiEndPoint.url(ApiEndPoint.ENDPOINT_SNAPS))
                .addHeaders(auth())
                .addQueryParameter("teamIds", teamIds)
                .addQueryParameter("userId", userId)
                .addQueryParameter("page", page)
                .addQueryParameter("limit", limit)
                .addQueryParameter("type", type)
                .build()
                .getObjectObservable(SnapsResponse.class);
    }

    @Override
    public Observable<SnapsResponse> doGetSnapsProfilePageApiCall(String userId, String viewerId, String page,
                                                                  String limit) {
        // viewerId is a query value kept separate from the userId that fills the path.
        return Rx2AndroidNetworking.get(ApiEndPoint.url(ApiEndPoint.ENDPOINT_USER_SNAPS))
                .addHeaders(auth())
                .addPathParameter("userId", userId)
                .addQueryParameter("viewerId", viewerId)
                .addQueryParameter("page", page)
                .addQueryParameter("limit", limit)
                .build()
                .getObjectObservable(SnapsResponse.class);
    }

    @Override
    public Observable<SnapsResponse> getSnapsOfMatchApiCall(String matchId, String profileId, String page,
                                                            String limit, String type) {
        // matchId fills the path; profileId, page, limit and type go in the query.
        return Rx2AndroidNetworking.get(ApiEndPoint.url(ApiEndPoint.ENDPOINT_MATCH_SNAPS))
                .addHeaders(auth())
                .addPathParameter("matchId", matchId)
                .addQueryParameter("profileId", profileId)
                .addQueryParameter("page", page)
                .addQueryParameter("limit", limit)
                .addQueryParameter("type", type)
                .build()
                .getObjectObservable(SnapsResponse.class);
    }

    @Override
    public Observable<SnapInfoResponse> doGetSnapInfoApiCall(String snapId, String userId) {
        // snapId fills the path and userId goes in the query.
        return Rx2AndroidNetworking.get(ApiEndPoint.url(ApiEndPoint.ENDPOINT_SNAP))
                .addHeaders(auth())
                .addPathParameter("snapId", snapId)
                .addQueryParameter("userId", userId)
                .build()
                .getObjectObservable(SnapInfoResponse.class);
    }

    @Override
    public Observable<StatusModel> deleteSnap(String snapId) {
        // DELETE on the same path that doGetSnapInfoApiCall reads.
        return Rx2AndroidNetworking.delete(ApiEndPoint.url(ApiEndPoint.ENDPOINT_SNAP))
                .addHeaders(auth())
                .addPathParameter("snapId", snapId)
                .build()
                .getObjectObservable(StatusModel.class);
    }

    @Override
    public Observable<StatusModel> doLikeSnapApiCall(String storyId, String snapId, String userId) {
        // The arguments come in the order storyId, snapId, userId; snapId fills the path while
        // storyId and userId go in the body.
        return Rx2AndroidNetworking.post(ApiEndPoint.url(ApiEndPoint.ENDPOINT_SNAP_LIKES))
                .addHeaders(auth())
                .addPathParameter("snapId", snapId)
                .addBodyParameter("storyId", storyId)
                .addBodyParameter("userId", userId)
                .build()
                .getObjectObservable(StatusModel.class);
    }

    @Override
    public Observable<SnapCommentResponse> doGetSnapCommentApiCall(String snapId, String parentId, String userId,
                                                                   String limit, String page) {
        // limit is the fourth argument and page the fifth, the reverse of the other paged calls;
        // the query names keep each value in its own slot.
        return Rx2AndroidNetworking.get(ApiEndPoint.url(ApiEndPoint.ENDPOINT_SNAP_COMMENTS))
                .addHeaders(auth())
                .addPathParameter("snapId", snapId)
                .addQueryParameter("parentId", parentId)
                .addQueryParameter("userId", userId)
                .addQueryParameter("limit", limit)
                .addQueryParameter("page", page)
                .build()
                .getObjectObservable(SnapCommentResponse.class);
    }

    @Override
    public Observable<AddCommentResponse> doAddSnapCommentApiCall(String userId, String snapId, String parentId,
                                                                  String content) {
        // snapId fills the path; userId, parentId and content go in the body.
        return Rx2AndroidNetworking.post(ApiEndPoint.url(ApiEndPoint.ENDPOINT_SNAP_COMMENTS))
                .addHeaders(auth())
                .addPathParameter("snapId", snapId)
                .addBodyParameter("userId", userId)
                .addBodyParameter("parentId", parentId)
                .addBodyParameter("content", content)
                .build()
                .getObjectObservable(AddCommentResponse.class);
    }

    @Override
    public Observable<AddCommentResponse> doDeleteCommentApiCall(String commentId) {
        // The reply is parsed as AddCommentResponse, the same type the add call uses.
        return Rx2AndroidNetworking.delete(ApiEndPoint.url(ApiEndPoint.ENDPOINT_COMMENT))
                .addHeaders(auth())
                .addPathParameter("commentId", commentId)
                .build()
                .getObjectObservable(AddCommentResponse.class);
    }

    @Override
    public Observable<LikeCommentResponse> likeCommentApiCall(String userId, String commentId) {
        // commentId fills the path and userId is the only body field.
        return Rx2AndroidNetworking.post(ApiEndPoint.url(ApiEndPoint.ENDPOINT_COMMENT_LIKES))
                .addHeaders(auth())
                .addPathParameter("commentId", commentId)
                .addBodyParameter("userId", userId)
                .build()
                .getObjectObservable(LikeCommentResponse.class);
    }

    @Override
    public Observable<StatusModel> sendReport(String type, String userId, String targetId, String ownerId,
                                              String message) {
        // All five report fields are body parameters on the reports path.
        return Rx2AndroidNetworking.post(ApiEndPoint.url(ApiEndPoint.ENDPOINT_REPORTS))
                .addHeaders(auth())
                .addBodyParameter("type", type)
                .addBodyParameter("userId", userId)
                .addBodyParameter("targetId", targetId)
                .addBodyParameter("ownerId", ownerId)
                .addBodyParameter("message", message)
                .build()
                .getObjectObservable(StatusModel.class);
    }

    @Override
    public Observable<StatusModel> doViewSnapsApiCall(String storyIds, String snapIds, String userId) {
        // The two id strings and the user go in the body as single fields.
        return Rx2AndroidNetworking.post(ApiEndPoint.url(ApiEndPoint.ENDPOINT_VIEWS))
                .addHeaders(auth())
                .addBodyParameter("storyIds", storyIds)
                .addBodyParameter("snapIds", snapIds)
                .addBodyParameter("userId", userId)
                .build()
                .getObjectObservable(StatusModel.class);
    }

    @Override
    public Observable<UploadSnapInfoResponse> doGenerateUploadSnapInfoApiCall(String userId, String storyId,
                                                                              String attachId, String eventId,
                                                                              String timestamp, String extension) {
        // timestamp and extension are passed through as given; nothing here formats or checks
        // them.
        return Rx2AndroidNetworking.post(ApiEndPoint.url(ApiEndPoint.ENDPOINT_UPLOADS))
                .addHeaders(auth())
                .addBodyParameter("userId", userId)
                .addBodyParameter("storyId", storyId)
                .addBodyParameter("attachId", attachId)
                .addBodyParameter("eventId", eventId)
                .addBodyParameter("timestamp", timestamp)
                .addBodyParameter("extension", extension)
                .build()
                .getObjectObservable(UploadSnapInfoResponse.class);
    }

    @Override
    public Observable<String> doUploadSnapApiCall(String uploadUrl, String localFile) {
        // The address is used verbatim without ApiEndPoint.url, so it must already be complete.
        // The file goes as the multipart part named "file" and the reply is read as a plain
        // string.
        return Rx2AndroidNetworking.upload(uploadUrl)
                .addHeaders(auth())
                .addMultipartFile("file", new File(localFile))
                .build()
                .getStringObservable();
    }

    @Override
    public Observable<StatusModel> doStoreMatchSnapVideoApiCall(String title, String storyId, String eventId,
                                                                String teamIds, String userId, String attachment,
                                                                String description, String mediaType,
                                                                String thumbnail) {
        // Single video store: the snaps path with every optional field passed on, and a
        // StatusModel reply.
        return storeSnap(ApiEndPoint.ENDPOINT_SNAPS, title, storyId, eventId, teamIds, userId, attachment,
                description, mediaType, thumbnail).getObjectObservable(StatusModel.class);
    }

    @Override
    public Observable<StatusArrayModel> doStoreMultipleMatchSnapVideoApiCall(String title, String storyId,
                                                                             String eventId, String teamIds,
                                                                             String userId, String attachment,
                                                                             String description, String mediaType,
                                                                             String thumbnail) {
        // Same fields as the single video store, sent to the batch path and parsed as
        // StatusArrayModel.
        return storeSnap(ApiEndPoint.ENDPOINT_SNAPS_BATCH, title, storyId, eventId, teamIds, userId, attachment,
                description, mediaType, thumbnail).getObjectObservable(StatusArrayModel.class);
    }

    @Override
    public Observable<StatusModel> doStoreMatchSnapImageApiCall(String title, String storyId, String eventId,
                                                                String teamIds, String userId, String attachment,
                                                                String mediaType) {
        // Image stores pass null for description and thumbnail, so storeSnap leaves those fields
        // out.
        return storeSnap(ApiEndPoint.ENDPOINT_SNAPS, title, storyId, eventId, teamIds, userId, attachment,
                null, mediaType, null).getObjectObservable(StatusModel.class);
    }

    @Override
    public Observable<StatusArrayModel> doStoreMultipleMatchSnapImageApiCall(String title, String storyId,
                                                                             String eventId, String teamIds,
                                                                             String userId, String attachment,
                                                                             String mediaType) {
        // Batch image store: nulls drop description and thumbnail, and the reply is an array of
        // statuses.
        return storeSnap(ApiEndPoint.ENDPOINT_SNAPS_BATCH, title, storyId, eventId, teamIds, userId, attachment,
                null, mediaType, null).getObjectObservable(StatusArrayModel.class);
    }

    @Override
    public Observable<StatusModel> doStoreEventSnapVideoApiCall(String title, String storyId, String eventId,
                                                                String userId, String attachment,
                                                                String description, String mediaType,
                                                                String thumbnail) {
        // Event stores pass null teamIds, so no teamIds field is sent.
        return storeSnap(ApiEndPoint.ENDPOINT_SNAPS, title, storyId, eventId, null, userId, attachment,
                description, mediaType, thumbnail).getObjectObservable(StatusModel.class);
    }

    @Override
    public Observable<StatusModel> doStoreEventSnapImageApiCall(String title, String storyId, String eventId,
                                                                String userId, String attachment,
                                                                String mediaType) {
        // Event image store: teamIds, description and thumbnail are all null, so only the six
        // fixed fields go out.
        return storeSnap(ApiEndPoint.ENDPOINT_SNAPS, title, storyId, eventId, null, userId, attachment,
                null, mediaType, null).getObjectObservable(StatusModel.class);
    }

    // The six store calls differ only in endpoint (one or many teams) and in the fields they carry
    private Rx2ANRequest storeSnap(String endpoint, String title, String storyId, String eventId, String teamIds,
                                   String userId, String attachment, String description, String mediaType,
                                   String thumbnail) {
        // These six fields are added for every store call, whatever their values.
        Rx2ANRequest.PostRequestBuilder request = Rx2AndroidNetworking.post(ApiEndPoint.url(endpoint))
                .addHeaders(auth())
                .addBodyParameter("title", title)
                .addBodyParameter("storyId", storyId)
                .addBodyParameter("eventId", eventId)
                .addBodyParameter("userId", userId)
                .addBodyParameter("attachment", attachment)
                .addBodyParameter("mediaType", mediaType);
        // Optional fields are added only when non-null. An event image store therefore sends only
        // the six fields above.
        if (teamIds != null) {
            request.addBodyParameter("teamIds", teamIds);
        }
        if (description != null) {
            request.addBodyParameter("description", description);
        }
        if (thumbnail != null) {
            request.addBodyParameter("thumbnail", thumbnail);
        }
        // Returns the built request rather than an Observable, so each caller picks the reply
        // type.
        return request.build();
    }

    @Override
    public Observable<StatusModel> doConfirmUploadStoreVideoApiCall(String userId, String snapId, String src,
                                                                    String videoHls, String completed, String error,
                                                                    String thumbnail, String width, String height) {
        // snapId fills the path. userId, src, completed, error, width and height are always sent
        // as body fields.
        Rx2ANRequest.PostRequestBuilder request = Rx2AndroidNetworking.post(ApiEndPoint.url(ApiEndPoint.ENDPOINT_SNAP_CONFIRM))
                .addHeaders(auth())
                .addPathParameter("snapId", snapId)
                .addBodyParameter("userId", userId)
                .addBodyParameter("src", src)
                .addBodyParameter("completed", completed)
                .addBodyParameter("error", error)
                .addBodyParameter("width", width)
                .addBodyParameter("height", height);
        // Null videoHls and thumbnail are skipped, and the image confirm relies on this by passing
        // null for both.
        if (videoHls != null) {
            request.addBodyParameter("videoHls", videoHls);
        }
        if (thumbnail != null) {
            request.addBodyParameter("thumbnail", thumbnail);
        }
        return request.build()
                .getObjectObservable(StatusModel.class);
    }

    @Override
    public Observable<StatusModel> doConfirmUploadStoreImageApiCall(String userId, String snapId, String src,
                                                                    String completed, String error, String width,
                                                                    String height) {
        // Reuses the video confirm with videoHls and thumbnail null, so the body holds userId,
        // src, completed, error, width and height only.
        return doConfirmUploadStoreVideoApiCall(userId, snapId, src, null, completed, error, null, width, height);
    }

    @Override
    public Observable<CalendarDatesResponse> getCalendarDates(String teamIds, String date, String language) {
        // teamIds, date and language are sent as query values exactly as given.
        return Rx2AndroidNetworking.get(ApiEndPoint.url(ApiEndPoint.ENDPOINT_CALENDAR))
                .addHeaders(auth())
                .addQueryParameter("teamIds", teamIds)
                .addQueryParameter("date", date)
                .addQueryParameter("language", language)
                .build()
                .getObjectObservable(CalendarDatesResponse.class);
    }

    @Override
    public Observable<MatchResponse> getMatchesApiCall(String teamIds, String startDate, String endDate,
                                                       String language) {
        // startDate and endDate are plain strings; no date format is enforced here.
        return Rx2AndroidNetworking.get(ApiEndPoint.url(ApiEndPoint.ENDPOINT_MATCHES))
                .addHeaders(auth())
                .addQueryParameter("teamIds", teamIds)
                .addQueryParameter("startDate", startDate)
                .addQueryParameter("endDate", endDate)
                .addQueryParameter("language", language)
                .build()
                .getObjectObservable(MatchResponse.class);
    }

    @Override
    public Observable<MatchDetailResponse> getMatchDetail(String matchId) {
        // matchId fills matches/{matchId}; no other parameter is sent.
        return Rx2AndroidNetworking.get(ApiEndPoint.url(ApiEndPoint.ENDPOINT_MATCH))
                .addHeaders(auth())
                .addPathParameter("matchId", matchId)
                .build()
                .getObjectObservable(MatchDetailResponse.class);
    }

    @Override
    public Observable<MySnapsResponse> getMatchVideos(String matchId, String language) {
        // matchId fills the path and language goes in the query.
        return Rx2AndroidNetworking.get(ApiEndPoint.url(ApiEndPoint.ENDPOINT_MATCH_VIDEOS))
                .addHeaders(auth())
                .addPathParameter("matchId", matchId)
                .addQueryParameter("language", language)
                .build()
                .getObjectObservable(MySnapsResponse.class);
    }

    @Override
    public Observable<PostsResponse> getPosts(String matchId, String language, String userId) {
        // matchId fills the path; language and userId go in the query.
        return Rx2AndroidNetworking.get(ApiEndPoint.url(ApiEndPoint.ENDPOINT_MATCH_POSTS))
                .addHeaders(auth())
                .addPathParameter("matchId", matchId)
                .addQueryParameter("language", language)
                .addQueryParameter("userId", userId)
                .build()
                .getObjectObservable(PostsResponse.class);
    }

    @Override
    public Observable<Object> predictScore(String matchId, int scoreA, int scoreB, String userId) {
        // The integer scores become decimal text, so scoreA 2 and scoreB 0 are sent as "2" and
        // "0".
        return Rx2AndroidNetworking.post(ApiEndPoint.url(ApiEndPoint.ENDPOINT_PREDICTIONS))
                .addHeaders(auth())
                .addPathParameter("matchId", matchId)
                .addBodyParameter("scoreA", String.valueOf(scoreA))
                .addBodyParameter("scoreB", String.valueOf(scoreB))
                .addBodyParameter("userId", userId)
                .build()
                .getObjectObservable(Object.class);
    }

    @Override
    public Observable<CommentResponse> doGetCommentApiCall(String postId, String page, String limit) {
        // GET on the post's comments path, paged by page and limit.
        return Rx2AndroidNetworking.get(ApiEndPoint.url(ApiEndPoint.ENDPOINT_POST_COMMENTS))
                .addHeaders(auth())
                .addPathParameter("postId", postId)
                .addQueryParameter("page", page)
                .addQueryParameter("limit", limit)
                .build()
                .getObjectObservable(CommentResponse.class);
    }

    @Override
    public Observable<StatusCommentModel> doWriteCommentApiCall(String postId, String userId, String comment) {
        // POST to the same path the comment list reads, with userId and the comment text in the
        // body.
        return Rx2AndroidNetworking.post(ApiEndPoint.url(ApiEndPoint.ENDPOINT_POST_COMMENTS))
                .addHeaders(auth())
                .addPathParameter("postId", postId)
                .addBodyParameter("userId", userId)
                .addBodyParameter("comment", comment)
                .build()
                .getObjectObservable(StatusCommentModel.class);
    }

    @Override
    public Observable<LikeResponse> doGetLikeApiCall(String postId, String page, String limit, String userId) {
        // GET lists a post's likes, paged, with userId in the query.
        return Rx2AndroidNetworking.get(ApiEndPoint.url(ApiEndPoint.ENDPOINT_POST_LIKES))
                .addHeaders(auth())
                .addPathParameter("postId", postId)
                .addQueryParameter("page", page)
                .addQueryParameter("limit", limit)
                .addQueryParameter("userId", userId)
                .build()
                .getObjectObservable(LikeResponse.class);
    }

    @Override
    public Observable<StatusModel> doLikePostApiCall(String postId, String userId) {
        // POST to the same likes path adds a like for userId.
        return Rx2AndroidNetworking.post(ApiEndPoint.url(ApiEndPoint.ENDPOINT_POST_LIKES))
                .addHeaders(auth())
                .addPathParameter("postId", postId)
                .addBodyParameter("userId", userId)
                .build()
                .getObjectObservable(StatusModel.class);
    }

    @Override
    public Observable<StoryResponse> getStoriesApiCall(String teamIds, String userId, String active, String page,
                                                       String limit) {
        // active is a string flag sent as a query value next to the paging values.
        return Rx2AndroidNetworking.get(ApiEndPoint.url(ApiEndPoint.ENDPOINT_STORIES))
                .addHeaders(auth())
                .addQueryParameter("teamIds", teamIds)
                .addQueryParameter("userId", userId)
                .addQueryParameter("active", active)
                .addQueryParameter("page", page)
                .addQueryParameter("limit", limit)
                .build()
                .getObjectObservable(StoryResponse.class);
    }

    @Override
    public Observable<StoryResponse> getMatchStoriesApiCall(String teamIds, String type, String page, String limit,
                                                            String language) {
        // Shares storiesByType with the team story call; only the parse target, StoryResponse
        // here, differs.
        return storiesByType(teamIds, type, page, limit, language).getObjectObservable(StoryResponse.class);
    }

    @Override
    public Observable<TeamStoryResponse> getTeamStoriesApiCall(String teamIds, String type, String page,
                                                               String limit, String language) {
        // Same request as the match story call, parsed as TeamStoryResponse instead.
        return storiesByType(teamIds, type, page, limit, language).getObjectObservable(TeamStoryResponse.class);
    }

    /**
     * type fills {type}, so type "x" turns stories/{type} into stories/x. The other values go in
     * the query.
     */
    private Rx2ANRequest storiesByType(String teamIds, String type, String page, String limit, String language) {
        return Rx2AndroidNetworking.get(ApiEndPoint.url(ApiEndPoint.ENDPOINT_STORIES_BY_TYPE))
                .addHeaders(auth())
                .addPathParameter("type", type)
                .addQueryParameter("teamIds", teamIds)
                .addQueryParameter("page", page)
                .addQueryParameter("limit", limit)
                .addQueryParameter("language", language)
                .build();
    }
}
