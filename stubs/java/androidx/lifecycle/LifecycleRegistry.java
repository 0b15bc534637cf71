// Stands in for androidx.lifecycle.LifecycleRegistry (AndroidX lifecycle-runtime, an AAR): the
// Lifecycle that fragments and activities move through their states (the served
// lifecycle-common jar has only the abstract types).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner mOwner;
    private final Map<LifecycleObserver, ObserverState> mObservers = new LinkedHashMap<>();
    private State mState = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        mOwner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (mObservers.containsKey(observer)) {
            return;
        }
        ObserverState state = new ObserverState(observer);
        mObservers.put(observer, state);
        state.moveTo(mState);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        mObservers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return mState;
    }

    public void handleLifecycleEvent(Event event) {
        mState = event.getTargetState();
        for (ObserverState state : new ArrayList<>(mObservers.values())) {
            if (mObservers.containsValue(state)) {
                state.moveTo(mState);
            }
        }
    }

    private class ObserverState {
        final LifecycleEventObserver observer;
        State state = State.INITIALIZED;

        ObserverState(LifecycleObserver observer) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
        }

        void moveTo(State target) {
            // Up and down one step at a time, so each observer sees every event in between.
            while (state.compareTo(target) < 0) {
                Event event = Event.upFrom(state);
                state = event.getTargetState();
                observer.onStateChanged(mOwner, event);
            }
            while (state.compareTo(target) > 0) {
                Event event = Event.downFrom(state);
                if (event == null) {
                    // Never created: it goes to DESTROYED without an event.
                    state = target;
                    break;
                }
                state = event.getTargetState();
                observer.onStateChanged(mOwner, event);
            }
        }
    }
}
