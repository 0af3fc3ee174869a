/*
 * Forwards each About menu selection to aboutMenuItem_actionPerformed on the frame passed to the
 * constructor.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class mainFrame_aboutMenuItem_actionAdapter implements ActionListener {
    mainFrame adaptee;

    mainFrame_aboutMenuItem_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.aboutMenuItem_actionPerformed(e);
    }
}
