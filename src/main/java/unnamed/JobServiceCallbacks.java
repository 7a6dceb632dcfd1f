/*
 * Callbacks a service passes along for start commands, job starts and job stops.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallbacks {
    void onStartCommand(Intent intent);

    boolean onStopJob(int startId);

    void onStartJob(JobParameters params);
}
