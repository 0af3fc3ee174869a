/*
 * Passes each Finish click to mainFrame.finishButton_actionPerformed, which checks the settings
 * and starts the background resize worker.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class mainFrame_finishButton_actionAdapter implements ActionListener {
    mainFrame adaptee;

    mainFrame_finishButton_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.finishButton_actionPerformed(e);
    }
}
