// Stand-in for Glide's DataSource (com.bumptech.glide.load.DataSource): where a DataFetcher's data
// comes from; REMOTE data is kept in the disk cache.
package com.bumptech.glide.load;

public enum DataSource {
    REMOTE
}
