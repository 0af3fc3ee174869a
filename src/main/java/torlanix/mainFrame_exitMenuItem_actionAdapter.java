/*
 * Passes each Exit menu event to mainFrame.exitMenuItem_actionPerformed, which opens the product
 * page and then ends the program.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class mainFrame_exitMenuItem_actionAdapter implements ActionListener {
    mainFrame adaptee;

    mainFrame_exitMenuItem_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.exitMenuItem_actionPerformed(e);
    }
}
