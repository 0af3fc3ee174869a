/*
 * Passes each Buy Now menu event to mainFrame.buyMenuItem_actionPerformed, which opens the product
 * page in a browser.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class mainFrame_buyMenuItem_actionAdapter implements ActionListener {
    mainFrame adaptee;

    mainFrame_buyMenuItem_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.buyMenuItem_actionPerformed(e);
    }
}
