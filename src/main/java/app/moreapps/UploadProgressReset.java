/*
 * Posted by McqUploadSuccessListener after a successful upload; it sets the MCQ progress bar back
 * to zero.
 */
package app.moreapps;

public class UploadProgressReset implements Runnable {
    public final McqUploadSuccessListener owner;

    public UploadProgressReset(McqUploadSuccessListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.progressBar.setProgress(0);
    }
}
