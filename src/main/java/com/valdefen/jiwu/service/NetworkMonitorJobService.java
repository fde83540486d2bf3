package com.valdefen.jiwu.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.valdefen.jiwu.utils.ThreadPoolManager;

/**
 * Scheduled by MainActivity with a network requirement: when it runs the network is available,
 * so it starts uploading the pending local changes. One DataSyncManager is kept for the process so
 * its five-minute check and its single-sync guard are not duplicated by later runs.
 */
public class NetworkMonitorJobService extends JobService {

    private static DataSyncManager dataSyncManager;

    /**
     * Synchronized because jobs run on pool threads, and two runs starting together must not each
     * create a manager.
     */
    private static synchronized DataSyncManager getDataSyncManager(JobService service) {
        if (dataSyncManager == null) {
            dataSyncManager = new DataSyncManager(service);
        }
        return dataSyncManager;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // startDataSync queries the database, which Room does not allow on the main thread.
        ThreadPoolManager.execute(() -> {
            getDataSyncManager(this).startDataSync();
            // The job is reported done only after startDataSync returns; false asks the system not
            // to retry it.
            jobFinished(params, false);
        });
        // True keeps the job active after this method returns, until jobFinished is called from
        // the pool thread.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // The network requirement is no longer met: no new entries are started.
        getDataSyncManager(this).stopDataSync();
        // False: a stopped job is not rescheduled; the next run comes from a new schedule.
        return false;
    }
}
