package com.evmetro.znj.locallife.sign;

/**
 * An ad (on the splash, or before signing in): its picture and the web page (under the H5 host) it links to.
 */
public class SignAdBean {

    private String id;
    private String pic;
    private String link;

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getLink() {
        return link;
    }
}
