// Stand-in for Glide's RequestManager (see com/bumptech/glide/Glide.java): load() starts a request for a URL.
package com.bumptech.glide;

public class RequestManager {
    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }
}
