/*
 * Passes each Help menu event to mainFrame.helpMenuItem_actionPerformed, which opens a new help
 * window centered on the frame.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class mainFrame_helpMenuItem_actionAdapter implements ActionListener {
    mainFrame adaptee;

    mainFrame_helpMenuItem_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.helpMenuItem_actionPerformed(e);
    }
}
