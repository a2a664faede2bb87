package net.dorrilin.common;

/** Told the result of a background task, on the main thread, once the task ends. */
public abstract class PLCallback<Result, Progress> {

    /**
     * Progress is only a type parameter; nothing here reports progress.
     */
    public abstract void onPostExecute(Result result);
}
