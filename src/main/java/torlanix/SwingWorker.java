package torlanix;

import javax.swing.SwingUtilities;

/**
 * Runs construct() on a new background thread when start() is called, then finished() on the
 * event thread, so long work does not freeze the window.
 */
public abstract class SwingWorker {

    /**
     * The background work; runs off the event thread.
     */
    public abstract Object construct();

    /**
     * Runs on the event thread once construct has ended, also when it threw.
     */
    public void finished() {
    }

    public void start() {
        // Each call makes a new thread, so calling start twice runs construct twice at the same
        // time.
        Thread worker = new Thread(new Runnable() {
            public void run() {
                // The finally block makes finished run even when construct throws.
                try {
                    construct();
                } finally {
                    // invokeLater moves finished onto the event thread, where Swing components may
                    // be touched.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            finished();
                        }
                    });
                }
            }
        });
        worker.start();
    }
}
