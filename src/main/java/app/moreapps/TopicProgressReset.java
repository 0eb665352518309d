/*
 * Posted after a topic image upload succeeds; it sets the activity's progress bar back to zero.
 */
package app.moreapps;

public class TopicProgressReset implements Runnable {
    public final TopicUploadSuccessListener owner;

    public TopicProgressReset(TopicUploadSuccessListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.progressBar.setProgress(0);
    }
}
