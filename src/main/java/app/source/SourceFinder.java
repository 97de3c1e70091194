/*
 * Resolves a hosted-video link to quality options. findSources takes the file id from the link
 * with UrlResolver.hostId. It picks a host base URL by testing the link against seventeen keywords
 * in a fixed order, then sends the id with ApiRequests.sourceRequest to that host's /api/source/
 * endpoint. Each branch's listener does the same work: parseSourceList turns the JSON reply into a
 * list, SourceUtils.prepareLinks reshapes it, and the caller gets onLinksResolved(…, true). A
 * network error, an unusable reply, or a link without an id gives onError, and links matching no
 * keyword go to a final default host.
 */
package app.source;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

import app.resolver.UrlResolver;
import api.ApiRequests;
import app.util.SourceUtils;
import com.androidnetworking.interfaces.StringRequestListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;

public final class SourceFinder {

    /**
     * Reads a reply shaped like {"data":[{"file":…,"label":…}]} and adds each pair through
     * SourceUtils.addLink. It returns null rather than an empty list when "data" is missing or any
     * JSON error occurs, so callers only test for null. For example, {"data":[]} returns an empty
     * list, while {"error":"x"} returns null.
     */
    public static ArrayList parseSourceList(String str) {
        ArrayList arrayList = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.has("data")) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    // The log and the addLink call both read "file", so a missing key throws here
                    // before anything for this entry is added.
                    Timber.d("URLS : " + jSONObject2.getString("file"), new Object[0]);
                    SourceUtils.addLink(jSONObject2.getString("file"), jSONObject2.getString("label"), arrayList);
                }
                // Whatever addLink left in the list is returned, even when it is empty.
                return arrayList;
            }
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Starts at most one request and returns without waiting for it; the listener is called from
     * that request's callbacks. String.contains matches anywhere in the link, so the first keyword
     * found wins. A link holding two keywords is sent to the earlier branch.
     */
    public static void findSources(String str, final UrlResolver.ResolveListener resolveListener) {
        // The file id follows "v/", "f/", "v=" or "f=" in the link
        String replaceAll = UrlResolver.hostId(str);
        // A null id sends no request at all; the listener's onError runs at once instead.
        if (replaceAll != null) {
            if (str.contains("7pow")) {
                // The base URL and the id are passed separately to sourceRequest, which builds the
                // actual request from them.
                ApiRequests.sourceRequest("https://7pow.me/api/source/", replaceAll).execute(new StringRequestListener() {


                    @Override
                    public final void onError(ANError aNError) {
                        // The ANError is dropped, so the listener learns only that the request
                        // failed, not why.
                        resolveListener.onError();
                    }

                    @Override
                    public final void onResponse(String str) {
                        // This parameter str shadows the outer link: parseSourceList receives the
                        // reply body, not the link.
                        ArrayList parseSourceList = parseSourceList(str);
                        if (parseSourceList != null) {
                            // An empty but non-null list still goes through prepareLinks to
                            // onLinksResolved; only a null from parseSourceList becomes an error.
                            resolveListener.onLinksResolved(SourceUtils.prepareLinks(parseSourceList), true);
                        } else {
                            resolveListener.onError();
                        }
                    }
                });
            } else if (str.contains("purefiles")) {
                // Reached only when the link lacks the first keyword. The same id goes to this
                // host, and the listener mirrors the first branch.
                ApiRequests.sourceRequest("https://purefiles.in/api/source/", replaceAll).execute(new StringRequestListener() {

                    @Override
                    public final void onError(ANError aNError) {
                        resolveListener.onError();
                    }

                    @Override
                    public final void onResponse(String str) {
                        ArrayList parseSourceList = parseSourceList(str);
                        if (parseSourceList != null) {
                            resolveListener.onLinksResolved(SourceUtils.prepareLinks(parseSourceList), true);
                        } else {
                            resolveListener.onError();
                        }
                    }
                });
            } else if (str.contains("gdstream")) {
                // Each anonymous listener captures resolveListener, which is why the method
                // declares that parameter final.
                ApiRequests.sourceRequest("https://gdstream.net/api/source/", replaceAll).execute(new StringRequestListener() {


                    @Override
                    public final void onError(ANError aNError) {
                        resolveListener.onError();
                    }

                    @Override
                    public final void onResponse(String str) {
                        ArrayList parseSourceList = parseSourceList(str);
                        if (parseSourceList != null) {
                            resolveListener.onLinksResolved(SourceUtils.prepareLinks(parseSourceList), true);
                        } else {
                            resolveListener.onError();
                        }
                    }
                });
            } else if (str.contains("vanfem")) {
                // Keywords are plain substrings, so a link whose path or query contains this word
                // also lands here, whatever its real host.
                ApiRequests.sourceRequest("https://vanfem.com/api/source/", replaceAll).execute(new StringRequestListener() {


                    @Override
                    public final void onError(ANError aNError) {
                        resolveListener.onError();
                    }

                    @Override
                    public final void onResponse(String str) {
                        ArrayList parseSourceList = parseSourceList(str);
                        if (parseSourceList != null) {
                            resolveListener.onLinksResolved(SourceUtils.prepareLinks(parseSourceList), true);
                        } else {
                            resolveListener.onError();
                        }
                    }
                });
            } else if (str.contains("oracleclouds")) {
                // This check runs only after the five keywords above have all failed for the link.
                ApiRequests.sourceRequest("https://oracleclouds.live/api/source/", replaceAll).execute(new StringRequestListener() {

                    @Override
                    public final void onError(ANError aNError) {
                        resolveListener.onError();
                    }

                    @Override
                    public final void onResponse(String str) {
                        ArrayList parseSourceList = parseSourceList(str);
                        if (parseSourceList != null) {
                            resolveListener.onLinksResolved(SourceUtils.prepareLinks(parseSourceList), true);
                        } else {
                            resolveListener.onError();
                        }
                    }
                });
            } else if (str.contains("diampokusy")) {
                // The reply handling is the same as in every other branch; only the base URL
                // differs.
                ApiRequests.sourceRequest("https://diampokusy.com/api/source/", replaceAll).execute(new StringRequestListener() {

                    @Override
                    public final void onError(ANError aNError) {
                        resolveListener.onError();
                    }

                    @Override
                    public final void onResponse(String str) {
                        ArrayList parseSourceList = parseSourceList(str);
                        if (parseSourceList != null) {
                            resolveListener.onLinksResolved(SourceUtils.prepareLinks(parseSourceList), true);
                        } else {
                            resolveListener.onError();
                        }
                    }
                });
            } else if (str.contains("mycineplay")) {
                // If the host answers without a "data" key, parseSourceList returns null and this
                // listener reports onError.
                ApiRequests.sourceRequest("https://mycineplay.co/api/source/", replaceAll).execute(new StringRequestListener() {

                    @Override
                    public final void onError(ANError aNError) {
                        resolveListener.onError();
                    }

                    @Override
                    public final void onResponse(String str) {
                        ArrayList parseSourceList = parseSourceList(str);
                        if (parseSourceList != null) {
                            resolveListener.onLinksResolved(SourceUtils.prepareLinks(parseSourceList), true);
                        } else {
                            resolveListener.onError();
                        }
                    }
                });
            } else if (str.contains("manasx")) {
                // The id from hostId is reused unchanged for every host; no branch alters it.
                ApiRequests.sourceRequest("https://manasx.xyz/api/source/", replaceAll).execute(new StringRequestListener() {

                    @Override
                    public final void onError(ANError aNError) {
                        resolveListener.onError();
                    }

                    @Override
                    public final void onResponse(String str) {
                        ArrayList parseSourceList = parseSourceList(str);
                        if (parseSourceList != null) {
                            resolveListener.onLinksResolved(SourceUtils.prepareLinks(parseSourceList), true);
                        } else {
                            resolveListener.onError();
                        }
                    }
                });
            } else if (str.contains("kotakajair")) {
                // A reply that is not valid JSON reaches onError through parseSourceList returning
                // null.
                ApiRequests.sourceRequest("https://kotakajair.xyz/api/source/", replaceAll).execute(new StringRequestListener() {

                    @Override
                    public final void onError(ANError aNError) {
                        resolveListener.onError();
                    }

                    @Override
                    public final void onResponse(String str) {
                        ArrayList parseSourceList = parseSourceList(str);
                        if (parseSourceList != null) {
                            resolveListener.onLinksResolved(SourceUtils.prepareLinks(parseSourceList), true);
                        } else {
                            resolveListener.onError();
                        }
                    }
                });
            } else if (str.contains("suzihaza")) {
                // As in the other branches, a network failure and a bad reply both end in the same
                // onError call.
                ApiRequests.sourceRequest("https://suzihaza.com/api/source/", replaceAll).execute(new StringRequestListener() {

                    @Override
                    public final void onError(ANError aNError) {
                        resolveListener.onError();
                    }

                    @Override
                    public final void onResponse(String str) {
                        ArrayList parseSourceList = parseSourceList(str);
                        if (parseSourceList != null) {
                            resolveListener.onLinksResolved(SourceUtils.prepareLinks(parseSourceList), true);
                        } else {
                            resolveListener.onError();
                        }
                    }
                });
            } else if (str.contains("psadns")) {
                // This and the next three keywords are distinct strings, none containing another,
                // so each needs its own check.
                ApiRequests.sourceRequest("https://psadns.xyz/api/source/", replaceAll).execute(new StringRequestListener() {

                    @Override
                    public final void onError(ANError aNError) {
                        resolveListener.onError();
                    }

                    @Override
                    public final void onResponse(String str) {
                        ArrayList parseSourceList = parseSourceList(str);
                        if (parseSourceList != null) {
                            resolveListener.onLinksResolved(SourceUtils.prepareLinks(parseSourceList), true);
                        } else {
                            resolveListener.onError();
                        }
                    }
                });
            } else if (str.contains("pp-dns")) {
                // Matching is case-sensitive, so a link spelled with capital letters skips this
                // branch and may fall through to the default host.
                ApiRequests.sourceRequest("https://pp-dns.xyz/api/source/", replaceAll).execute(new StringRequestListener() {

                    @Override
                    public final void onError(ANError aNError) {
                        resolveListener.onError();
                    }

                    @Override
                    public final void onResponse(String str) {
                        ArrayList parseSourceList = parseSourceList(str);
                        if (parseSourceList != null) {
                            resolveListener.onLinksResolved(SourceUtils.prepareLinks(parseSourceList), true);
                        } else {
                            resolveListener.onError();
                        }
                    }
                });
            } else if (str.contains("ll-dns")) {
                // Reached only when none of the twelve earlier keywords appears in the link.
                ApiRequests.sourceRequest("https://ll-dns.xyz/api/source/", replaceAll).execute(new StringRequestListener() {

                    @Override
                    public final void onError(ANError aNError) {
                        resolveListener.onError();
                    }

                    @Override
                    public final void onResponse(String str) {
                        ArrayList parseSourceList = parseSourceList(str);
                        if (parseSourceList != null) {
                            resolveListener.onLinksResolved(SourceUtils.prepareLinks(parseSourceList), true);
                        } else {
                            resolveListener.onError();
                        }
                    }
                });
            } else if (str.contains("ff-dns")) {
                // The success path passes true to onLinksResolved here, as in every branch of this
                // method.
                ApiRequests.sourceRequest("https://ff-dns.xyz/api/source/", replaceAll).execute(new StringRequestListener() {

                    @Override
                    public final void onError(ANError aNError) {
                        resolveListener.onError();
                    }

                    @Override
                    public final void onResponse(String str) {
                        ArrayList parseSourceList = parseSourceList(str);
                        if (parseSourceList != null) {
                            resolveListener.onLinksResolved(SourceUtils.prepareLinks(parseSourceList), true);
                        } else {
                            resolveListener.onError();
                        }
                    }
                });
            } else if (str.contains("otcplay")) {
                // A link reaching this point has an id but has failed fourteen keyword checks.
                ApiRequests.sourceRequest("https://otcplay.fun/api/source/", replaceAll).execute(new StringRequestListener() {

                    @Override
                    public final void onError(ANError aNError) {
                        resolveListener.onError();
                    }

                    @Override
                    public final void onResponse(String str) {
                        ArrayList parseSourceList = parseSourceList(str);
                        if (parseSourceList != null) {
                            resolveListener.onLinksResolved(SourceUtils.prepareLinks(parseSourceList), true);
                        } else {
                            resolveListener.onError();
                        }
                    }
                });
            } else if (str.contains("kawaiifansub")) {
                // The listener receives the list as returned by prepareLinks, not the raw list
                // from parseSourceList.
                ApiRequests.sourceRequest("https://kawaiifansub.com/api/source/", replaceAll).execute(new StringRequestListener() {

                    @Override
                    public final void onError(ANError aNError) {
                        resolveListener.onError();
                    }

                    @Override
                    public final void onResponse(String str) {
                        ArrayList parseSourceList = parseSourceList(str);
                        if (parseSourceList != null) {
                            resolveListener.onLinksResolved(SourceUtils.prepareLinks(parseSourceList), true);
                        } else {
                            resolveListener.onError();
                        }
                    }
                });
            } else if (str.contains("mifilm")) {
                // This is the last keyword tested; any link that fails it goes to the default host
                // below.
                ApiRequests.sourceRequest("https://mifilm.xyz/api/source/", replaceAll).execute(new StringRequestListener() {

                    @Override
                    public final void onError(ANError aNError) {
                        resolveListener.onError();
                    }

                    @Override
                    public final void onResponse(String str) {
                        ArrayList parseSourceList = parseSourceList(str);
                        if (parseSourceList != null) {
                            resolveListener.onLinksResolved(SourceUtils.prepareLinks(parseSourceList), true);
                        } else {
                            resolveListener.onError();
                        }
                    }
                });
            } else {
                // Every link with an id but no known keyword is sent here, including links from
                // hosts this chain does not name.
                ApiRequests.sourceRequest("https://diasfem.com/api/source/", replaceAll).execute(new StringRequestListener() {


                    @Override
                    public final void onError(ANError aNError) {
                        resolveListener.onError();
                    }

                    @Override
                    public final void onResponse(String str) {
                        // As in the other branches, a null result from parseSourceList becomes
                        // onError, while an empty list still reaches onLinksResolved.
                        ArrayList parseSourceList = parseSourceList(str);
                        if (parseSourceList != null) {
                            resolveListener.onLinksResolved(SourceUtils.prepareLinks(parseSourceList), true);
                        } else {
                            resolveListener.onError();
                        }
                    }
                });
            }
        } else {
            // This onError runs on the caller's thread before findSources returns, unlike the
            // request-driven calls above.
            resolveListener.onError();
        }
    }
}
