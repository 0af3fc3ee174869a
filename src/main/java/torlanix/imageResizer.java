package torlanix;

import javax.swing.SwingUtilities;

/**
 * Starts the program: builds the main window on the event thread, sizes it to its contents,
 * centres it on the screen and shows it.
 */
public class imageResizer {

    public static void main(String[] args) {
        // Swing components are built on the event thread, so the window is created inside
        // invokeLater.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                mainFrame frame = new mainFrame();
                frame.pack();
                // Comes after pack so the size is known; null centres the window on the screen.
                frame.setLocationRelativeTo(null);
                frame.setVisible(true);
            }
        });
    }
}
