package com.dravaria.portal;

/** A background thread of the portal session that runs while its running flag holds. */
class WorkerThread extends Thread {

    protected volatile boolean running = false;

    /** Ends the loop and wakes the thread from a wait. */
    public void stopWorker() {
        running = false;
        interrupt();
    }
}
