// Stand-in for Branch SDK 5 BranchUniversalObject: its short link carries the content and link parameters as its query.
package io.branch.indexing;

import android.content.Context;
import android.net.Uri;

import io.branch.referral.Branch;
import io.branch.referral.util.LinkProperties;

import java.util.LinkedHashMap;
import java.util.Map;

public class BranchUniversalObject {
    private static final String LINK_DOMAIN = "https://snapgoal.app.link/";
    private final Map<String, String> params = new LinkedHashMap<>();

    public BranchUniversalObject setCanonicalIdentifier(String canonicalIdentifier) {
        params.put("$canonical_identifier", canonicalIdentifier);
        return this;
    }

    public BranchUniversalObject setTitle(String title) {
        params.put("$og_title", title);
        return this;
    }

    public BranchUniversalObject setContentDescription(String description) {
        params.put("$og_description", description);
        return this;
    }

    public BranchUniversalObject setContentImageUrl(String imageUrl) {
        params.put("$og_image_url", imageUrl);
        return this;
    }

    public BranchUniversalObject setContentIndexingMode(CONTENT_INDEX_MODE indexMode) {
        params.put("$publicly_indexable", String.valueOf(indexMode == CONTENT_INDEX_MODE.PUBLIC));
        return this;
    }

    public BranchUniversalObject addContentMetadata(String key, String value) {
        params.put(key, value);
        return this;
    }

    // no search index can be reached here
    public void listOnGoogleSearch(Context context) {
    }

    public void generateShortUrl(Context context, LinkProperties linkProperties, Branch.BranchLinkCreateListener callback) {
        Uri.Builder link = Uri.parse(LINK_DOMAIN).buildUpon();
        Map<String, String> query = new LinkedHashMap<>(params);
        query.put("~channel", linkProperties.getChannel());
        query.put("~feature", linkProperties.getFeature());
        query.putAll(linkProperties.getControlParams());
        for (Map.Entry<String, String> param : query.entrySet())
            if (param.getValue() != null)
                link.appendQueryParameter(param.getKey(), param.getValue());
        // The callback runs before this method returns, with a link built locally from the
        // parameters; the Branch SDK instead asks its server for the short link and calls back
        // later.
        callback.onLinkCreate(link.build().toString(), null);
    }

    public enum CONTENT_INDEX_MODE {
        PUBLIC, PRIVATE
    }
}
