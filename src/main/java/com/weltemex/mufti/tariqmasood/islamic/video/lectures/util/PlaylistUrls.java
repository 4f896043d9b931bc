/*
 * Builds the YouTube Data API request addresses for nineteen fixed playlists once, when the class
 * loads. Each public playlistUrlN joins the base address, the playlistItems path, part=snippet,
 * one playlist id, maxResults=50 and the key, and callers read these strings directly. The system
 * property is read only at that moment, so setting it later leaves every URL unchanged.
 */
package com.weltemex.mufti.tariqmasood.islamic.video.lectures.util;

public class PlaylistUrls {
    /**
     * Appended without encoding as the last query parameter of every URL below, so it must already
     * be a URL-safe string.
     */
    private static String apiKey = "YOUR_YOUTUBE_API_KEY";
    /**
     * The API's base address, from the youtube.api.url system property; set it to reach a local
     * stand-in.
     */
    private static String apiUrl = System.getProperty("youtube.api.url", "https://www.googleapis.com");

    /**
     * Static fields initialise in declaration order, so apiKey and apiUrl must stay above every
     * URL field; a forward reference by simple name would not compile.
     */
    private static String playlistId1 = "PL61kr91r10BN5Pfw6wpyv15U-slL2KWc7";
    public static String playlistUrl1 = apiUrl + "/youtube/v3/playlistItems?part=snippet&playlistId=" + playlistId1 + "&maxResults=50&key=" + apiKey;

    private static String playlistId2 = "PLHMPZ_NP1Ub_4p6jYp13LPH0YIOLpSfRM";
    /**
     * 50 is the largest page the playlistItems endpoint returns; no pageToken is sent, so a longer
     * playlist yields only its first page.
     */
    public static String playlistUrl2 = apiUrl + "/youtube/v3/playlistItems?part=snippet&playlistId=" + playlistId2 + "&maxResults=50&key=" + apiKey;

    private static String playlistId3 = "PLjwanLK3bljoyedrYm3kPGKfnXG4W18Pk";
    public static String playlistUrl3 = apiUrl + "/youtube/v3/playlistItems?part=snippet&playlistId=" + playlistId3 + "&maxResults=50&key=" + apiKey;

    private static String playlistId4 = "PLKxmxV91Dlt2wT3RvP6boijuRdtV9Vw4-";
    public static String playlistUrl4 = apiUrl + "/youtube/v3/playlistItems?part=snippet&playlistId=" + playlistId4 + "&maxResults=50&key=" + apiKey;

    /**
     * Ids are inserted as they are; the ones here hold only letters, digits, hyphens and
     * underscores, which need no encoding in a query string.
     */
    private static String playlistId5 = "PLUK_fZmB0b-93fAJlzsvUJt50bgeErDId";
    public static String playlistUrl5 = apiUrl + "/youtube/v3/playlistItems?part=snippet&playlistId=" + playlistId5 + "&maxResults=50&key=" + apiKey;

    private static String playlistId6 = "PLUo9mFTZCyPeLB2nLZpeU3hSZa2GurF1m";
    public static String playlistUrl6 = apiUrl + "/youtube/v3/playlistItems?part=snippet&playlistId=" + playlistId6 + "&maxResults=50&key=" + apiKey;

    private static String playlistId7 = "PLYLPD7B0kpe8XJGo7QB3nFqcvBSHksma3";
    public static String playlistUrl7 = apiUrl + "/youtube/v3/playlistItems?part=snippet&playlistId=" + playlistId7 + "&maxResults=50&key=" + apiKey;

    private static String playlistId8 = "PLavf4pwg4XgGlHPaB_usoKsY4KwIE6HEw";
    public static String playlistUrl8 = apiUrl + "/youtube/v3/playlistItems?part=snippet&playlistId=" + playlistId8 + "&maxResults=50&key=" + apiKey;

    private static String playlistId9 = "PLoF-ksxtO8zjQgzXu2uQ0nfXZohFYvwIr";
    /**
     * These fields are public static but not final, so an assignment elsewhere replaces the URL
     * for every later reader.
     */
    public static String playlistUrl9 = apiUrl + "/youtube/v3/playlistItems?part=snippet&playlistId=" + playlistId9 + "&maxResults=50&key=" + apiKey;

    private static String playlistId10 = "PLBuajYA3s7GJdz1g8fns2L2Ui3ZB7FYyR";
    public static String playlistUrl10 = apiUrl + "/youtube/v3/playlistItems?part=snippet&playlistId=" + playlistId10 + "&maxResults=50&key=" + apiKey;

    private static String playlistId11 = "PL_1VYLzfBsS-BxHjNHSPD_2-PA2_QJBxr";
    public static String playlistUrl11 = apiUrl + "/youtube/v3/playlistItems?part=snippet&playlistId=" + playlistId11 + "&maxResults=50&key=" + apiKey;

    /**
     * The remaining fields repeat the same pattern; a new playlist needs its own id and URL pair
     * built the same way, placed below apiKey and apiUrl.
     */
    private static String playlistId12 = "PLZoOMhVc4duIk3FI-sEJnfdDtfqUz2v4P";
    public static String playlistUrl12 = apiUrl + "/youtube/v3/playlistItems?part=snippet&playlistId=" + playlistId12 + "&maxResults=50&key=" + apiKey;

    private static String playlistId13 = "PLZoOMhVc4duKEwwL73apn8iXdyQLt28pI";
    public static String playlistUrl13 = apiUrl + "/youtube/v3/playlistItems?part=snippet&playlistId=" + playlistId13 + "&maxResults=50&key=" + apiKey;


    private static String playlistId14 = "PLZoOMhVc4duJ-dihIW2YARIr8eR0T5gZ1";
    public static String playlistUrl14 = apiUrl + "/youtube/v3/playlistItems?part=snippet&playlistId=" + playlistId14 + "&maxResults=50&key=" + apiKey;

    private static String playlistId15 = "PLZoOMhVc4duJXklDEJIa1qeB9IX7cnec8";
    public static String playlistUrl15 = apiUrl + "/youtube/v3/playlistItems?part=snippet&playlistId=" + playlistId15 + "&maxResults=50&key=" + apiKey;

    private static String playlistId16 = "PLZoOMhVc4duIHpN35X6vkbeVTq4LLJ7o3";
    public static String playlistUrl16 = apiUrl + "/youtube/v3/playlistItems?part=snippet&playlistId=" + playlistId16 + "&maxResults=50&key=" + apiKey;


    private static String playlistId17 = "PLZoOMhVc4duKSPig3VFr3DW-h5spmGgwB";
    public static String playlistUrl17 = apiUrl + "/youtube/v3/playlistItems?part=snippet&playlistId=" + playlistId17 + "&maxResults=50&key=" + apiKey;


    private static String playlistId18 = "PLZoOMhVc4duLOZ9fb8BW9xowc7zLjxroD";
    public static String playlistUrl18 = apiUrl + "/youtube/v3/playlistItems?part=snippet&playlistId=" + playlistId18 + "&maxResults=50&key=" + apiKey;

    /**
     * Last of the nineteen pairs; the class offers no list or count of them, so each URL is
     * reached only by its own field name.
     */
    private static String playlistId19 = "PLZoOMhVc4duJMW23YqNmD_hKLY7w9Tges";
    public static String playlistUrl19 = apiUrl + "/youtube/v3/playlistItems?part=snippet&playlistId=" + playlistId19 + "&maxResults=50&key=" + apiKey;



}
