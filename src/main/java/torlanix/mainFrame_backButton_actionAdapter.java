/*
 * Passes each Back button event to mainFrame.backButton_actionPerformed, which moves the wizard
 * one step earlier.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class mainFrame_backButton_actionAdapter implements ActionListener {
    mainFrame adaptee;

    mainFrame_backButton_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.backButton_actionPerformed(e);
    }
}
