// Stand-in for Glide's Priority (com.bumptech.glide.Priority), handed to DataFetcher.loadData.
package com.bumptech.glide;

public enum Priority {
    NORMAL
}
