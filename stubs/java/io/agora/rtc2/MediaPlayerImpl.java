// Part of the Agora RTC SDK stand-in: the media player that RtcEngineEx.createMediaPlayer returns.
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.mediaplayer.Constants.MediaPlayerError;
import io.agora.mediaplayer.Constants.MediaPlayerEvent;
import io.agora.mediaplayer.Constants.MediaPlayerState;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.IMediaPlayerObserver;

/**
 * Plays no picture: it reads the source (a path, file:, http: or https: url) to learn its
 * length from the MP4 header (none for other data, such as a live stream: it then plays without
 * end), and keeps the position by the clock (SystemClock.uptimeMillis) at the set speed.
 * open reports OPENING, then OPEN_COMPLETED (FAILED when the source cannot be read); play
 * PLAYING; pause PAUSED; at the end PLAYBACK_COMPLETED, PLAYBACK_ALL_LOOPS_COMPLETED and
 * onCompleted. A seek after the end plays again from the new position. All reports are posted to
 * the main thread, where the source is read as well.
 */
class MediaPlayerImpl implements IMediaPlayer {

    private static final long POSITION_INTERVAL_MS = 1000;
    private static final int TIMEOUT_MS = 5000;

    private final int id;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<IMediaPlayerObserver> observers = new CopyOnWriteArrayList<>();
    private final Runnable tick = this::tick;
    private MediaPlayerState state = MediaPlayerState.PLAYER_STATE_IDLE;
    private String source;
    private long duration;
    private long basePosition;
    private long baseTime;
    private int speed = 100;
    /** Bumped by open, stop and destroy so that reads still queued for an older source are dropped. */
    private int generation;

    MediaPlayerImpl(int id) {
        this.id = id;
    }

    @Override
    public int registerPlayerObserver(IMediaPlayerObserver observer) {
        observers.add(observer);
        return 0;
    }

    @Override
    public int unRegisterPlayerObserver(IMediaPlayerObserver observer) {
        observers.remove(observer);
        return 0;
    }

    @Override
    public int setRenderMode(int renderMode) {
        return 0;
    }

    @Override
    public int getMediaPlayerId() {
        return id;
    }

    @Override
    public int open(String url, long startPos) {
        if (url == null || url.isEmpty()) {
            setState(MediaPlayerState.PLAYER_STATE_FAILED, MediaPlayerError.PLAYER_ERROR_INVALID_ARGUMENTS);
            return -2;
        }
        main.removeCallbacks(tick);
        int openGeneration = ++generation;
        source = url;
        duration = 0;
        basePosition = 0;
        setState(MediaPlayerState.PLAYER_STATE_OPENING, MediaPlayerError.PLAYER_ERROR_NONE);
        main.post(() -> {
            if (openGeneration != generation) {
                return;
            }
            try {
                duration = durationOf(url);
            } catch (IOException e) {
                setState(MediaPlayerState.PLAYER_STATE_FAILED, MediaPlayerError.PLAYER_ERROR_URL_NOT_FOUND);
                return;
            }
            basePosition = clamp(startPos);
            setState(MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED, MediaPlayerError.PLAYER_ERROR_NONE);
        });
        return 0;
    }

    /**
     * Plays src instead of the current source; syncPts keeps the position, else it starts at 0.
     */
    @Override
    public int switchSrc(String src, boolean syncPts) {
        if (!isOpen() || src == null || src.isEmpty()) {
            report(observer -> observer.onPlayerEvent(MediaPlayerEvent.PLAYER_EVENT_SWITCH_ERROR, 0, src));
            return -1;
        }
        int switchGeneration = generation;
        main.post(() -> {
            if (switchGeneration != generation) {
                return;
            }
            long length;
            try {
                length = durationOf(src);
            } catch (IOException e) {
                report(observer -> observer.onPlayerEvent(MediaPlayerEvent.PLAYER_EVENT_SWITCH_ERROR, 0, src));
                return;
            }
            long position = syncPts ? position() : 0;
            source = src;
            duration = length;
            basePosition = clamp(position);
            baseTime = SystemClock.uptimeMillis();
            if (state == MediaPlayerState.PLAYER_STATE_PLAYING) {
                scheduleTick();
            }
            report(observer -> observer.onPlayerEvent(MediaPlayerEvent.PLAYER_EVENT_SWITCH_COMPLETE, 0, src));
        });
        return 0;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getPlayPosition() {
        return position();
    }

    @Override
    public MediaPlayerState getState() {
        return state;
    }

    @Override
    public int play() {
        switch (state) {
            case PLAYER_STATE_PLAYING:
                return 0;
            case PLAYER_STATE_OPEN_COMPLETED:
            case PLAYER_STATE_PAUSED:
                break;
            case PLAYER_STATE_PLAYBACK_COMPLETED:
            case PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED:
                basePosition = 0;
                break;
            default:
                return -1;
        }
        baseTime = SystemClock.uptimeMillis();
        setState(MediaPlayerState.PLAYER_STATE_PLAYING, MediaPlayerError.PLAYER_ERROR_NONE);
        scheduleTick();
        return 0;
    }

    @Override
    public int pause() {
        if (state != MediaPlayerState.PLAYER_STATE_PLAYING) {
            return -1;
        }
        basePosition = position();
        main.removeCallbacks(tick);
        setState(MediaPlayerState.PLAYER_STATE_PAUSED, MediaPlayerError.PLAYER_ERROR_NONE);
        return 0;
    }

    @Override
    public int stop() {
        if (state == MediaPlayerState.PLAYER_STATE_IDLE) {
            return -1;
        }
        generation++;
        main.removeCallbacks(tick);
        source = null;
        duration = 0;
        basePosition = 0;
        setState(MediaPlayerState.PLAYER_STATE_STOPPED, MediaPlayerError.PLAYER_ERROR_NONE);
        return 0;
    }

    @Override
    public int seek(long newPos) {
        if (!isOpen()) {
            report(observer -> observer.onPlayerEvent(MediaPlayerEvent.PLAYER_EVENT_SEEK_ERROR, 0, source));
            return -1;
        }
        boolean ended = state == MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED
                || state == MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED;
        basePosition = clamp(newPos);
        baseTime = SystemClock.uptimeMillis();
        report(observer -> observer.onPlayerEvent(MediaPlayerEvent.PLAYER_EVENT_SEEK_COMPLETE, 0, source));
        if (ended) {
            setState(MediaPlayerState.PLAYER_STATE_PLAYING, MediaPlayerError.PLAYER_ERROR_NONE);
        }
        if (state == MediaPlayerState.PLAYER_STATE_PLAYING) {
            scheduleTick();
        }
        return 0;
    }

    @Override
    public int setPlaybackSpeed(int speed) {
        if (speed <= 0) {
            return -2;
        }
        basePosition = position();
        baseTime = SystemClock.uptimeMillis();
        this.speed = speed;
        if (state == MediaPlayerState.PLAYER_STATE_PLAYING) {
            scheduleTick();
        }
        return 0;
    }

    @Override
    public int destroy() {
        generation++;
        main.removeCallbacks(tick);
        observers.clear();
        state = MediaPlayerState.PLAYER_STATE_IDLE;
        return 0;
    }

    /** Opened and not stopped: OPEN_COMPLETED, PLAYING, PAUSED or ended. */
    private boolean isOpen() {
        switch (state) {
            case PLAYER_STATE_OPEN_COMPLETED:
            case PLAYER_STATE_PLAYING:
            case PLAYER_STATE_PAUSED:
            case PLAYER_STATE_PLAYBACK_COMPLETED:
            case PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED:
                return true;
            default:
                return false;
        }
    }

    private long position() {
        if (state != MediaPlayerState.PLAYER_STATE_PLAYING) {
            return basePosition;
        }
        return clamp(basePosition + (SystemClock.uptimeMillis() - baseTime) * speed / 100);
    }

    private long clamp(long position) {
        long atLeastZero = Math.max(0, position);
        return duration > 0 ? Math.min(duration, atLeastZero) : atLeastZero;
    }

    private void scheduleTick() {
        main.removeCallbacks(tick);
        long delay = POSITION_INTERVAL_MS;
        if (duration > 0) {
            long toEnd = (duration - position()) * 100 / speed;
            delay = Math.max(0, Math.min(delay, toEnd));
        }
        main.postDelayed(tick, delay);
    }

    private void tick() {
        if (state != MediaPlayerState.PLAYER_STATE_PLAYING) {
            return;
        }
        long position = position();
        report(observer -> observer.onPositionChanged(position));
        if (duration > 0 && position >= duration) {
            basePosition = duration;
            setState(MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED, MediaPlayerError.PLAYER_ERROR_NONE);
            setState(MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED, MediaPlayerError.PLAYER_ERROR_NONE);
            report(IMediaPlayerObserver::onCompleted);
        } else {
            scheduleTick();
        }
    }

    private void setState(MediaPlayerState newState, MediaPlayerError error) {
        state = newState;
        report(observer -> observer.onPlayerStateChanged(newState, error));
    }

    private interface Report {
        void to(IMediaPlayerObserver observer);
    }

    private void report(Report report) {
        main.post(() -> {
            for (IMediaPlayerObserver observer : observers) {
                report.to(observer);
            }
        });
    }

    /**
     * The length in ms that the source's MP4 header (moov/mvhd) gives, 0 when it has none.
     */
    static long durationOf(String src) throws IOException {
        String scheme;
        try {
            scheme = new URI(src).getScheme();
        } catch (Exception e) {
            scheme = null;
        }
        InputStream in;
        if (scheme == null) {
            in = new FileInputStream(src);
        } else if (scheme.equals("file") || scheme.equals("http") || scheme.equals("https")) {
            URLConnection connection = new URL(src).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            in = connection.getInputStream();
        } else {
            throw new IOException("cannot read " + src);
        }
        try (DataInputStream data = new DataInputStream(new BufferedInputStream(in))) {
            return mp4Duration(data, Long.MAX_VALUE);
        }
    }

    private static final int MOOV = 0x6d6f6f76;
    private static final int MVHD = 0x6d766864;

    private static long mp4Duration(DataInputStream in, long limit) throws IOException {
        long read = 0;
        try {
            while (read + 8 <= limit) {
                long size = in.readInt() & 0xffffffffL;
                int type = in.readInt();
                long header = 8;
                if (!isBoxType(type)) {
                    return 0;
                }
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                } else if (size == 0) {
                    size = limit - read;
                }
                if (size < header) {
                    return 0;
                }
                if (type == MOOV) {
                    return mp4Duration(in, size - header);
                }
                if (type == MVHD) {
                    int version = in.readUnsignedByte();
                    in.readFully(new byte[3]);
                    long timescale;
                    long length;
                    if (version == 1) {
                        in.readLong();
                        in.readLong();
                        timescale = in.readInt() & 0xffffffffL;
                        length = in.readLong();
                    } else {
                        in.readInt();
                        in.readInt();
                        timescale = in.readInt() & 0xffffffffL;
                        length = in.readInt() & 0xffffffffL;
                    }
                    return timescale == 0 ? 0 : length * 1000 / timescale;
                }
                skipFully(in, size - header);
                read += size;
            }
        } catch (EOFException e) {
            return 0;
        }
        return 0;
    }

    private static boolean isBoxType(int type) {
        for (int shift = 0; shift < 32; shift += 8) {
            int c = (type >> shift) & 0xff;
            if (c < 0x20 || c > 0x7e) {
                return false;
            }
        }
        return true;
    }

    private static void skipFully(InputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    throw new EOFException();
                }
                skipped = 1;
            }
            count -= skipped;
        }
    }
}
