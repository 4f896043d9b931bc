/*
 * Holds string resource ids as plain int constants, each marked as a string by its trailing
 * comment, so they can be passed wherever Android takes a string resource id.
 */
package app.res;

public final class PlayServicesStrings {

    public final static int common_google_play_services_unknown_issue = 2131623982; // string

    public final static int s1 = 2131623996; // string
    public final static int s2 = 2131623997; // string
    public final static int s3 = 2131623998; // string
    public final static int s4 = 2131623999; // string
    public final static int s5 = 2131624000; // string
    public final static int s6 = 2131624001; // string
    public final static int s7 = 2131624002; // string
}
