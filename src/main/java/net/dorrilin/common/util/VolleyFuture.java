package net.dorrilin.common.util;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import net.dorrilin.common.HttpUnauthorizedException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that is also the listener of the request it waits for. Requests deliver on the network
 * thread (see NetworkUtil), so a background task may wait here while the main looper is idle.
 */
public class VolleyFuture<T> implements Future<T>, VolleyListener<T> {
    private Request<?> request;
    private boolean done;
    private boolean cancelled;
    private T result;
    private VolleyError error;

    /**
     * A future cancelled before its request was set cancels that request here.
     */
    public synchronized void setRequest(Request<?> request) {
        this.request = request;
        if (cancelled) {
            request.cancel();
        }
    }

    @Override
    public synchronized void onResponse(T response) {
        result = response;
        done = true;
        notifyAll();
    }

    @Override
    public synchronized void onErrorResponse(VolleyError error) {
        this.error = error;
        done = true;
        notifyAll();
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        // A finished or already cancelled call cannot be cancelled; Future requires false then.
        if (done) {
            return false;
        }
        cancelled = true;
        done = true;
        if (request != null) {
            request.cancel();
        }
        notifyAll();
        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        try {
            // A timeout of 0 means no limit, so TimeoutException cannot happen here.
            return get(0, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A timeout of 0 waits as long as it takes. */
    @Override
    public synchronized T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.currentTimeMillis() + unit.toMillis(timeout);
        while (!done) {
            long left = end - System.currentTimeMillis();
            // The loop re-checks done after each wake, spurious or not. With a 500 ms timeout and
            // a wake after 200 ms, it waits 300 ms more.
            if (timeout > 0 && left <= 0) {
                throw new TimeoutException();
            }
            wait(timeout > 0 ? left : 0);
        }
        // Cancelling wins over a response or error that arrives afterwards.
        if (cancelled) {
            throw new CancellationException();
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return result;
    }

    /**
     * The response, or null when the call failed or was cancelled.
     *
     * @throws HttpUnauthorizedException when the server answered 401 (its cause is the AuthFailureError)
     */
    public T getOrNull() throws HttpUnauthorizedException {
        try {
            return get();
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller, then returns null.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            // The cause is always a VolleyError, since only onErrorResponse sets error.
            NetworkResponse response = ((VolleyError) e.getCause()).networkResponse;
            if (e.getCause() instanceof AuthFailureError && response != null && response.statusCode == 401) {
                throw (HttpUnauthorizedException) new HttpUnauthorizedException().initCause(e.getCause());
            }
        } catch (CancellationException e) {
            // cancelled: null
        }
        return null;
    }
}
