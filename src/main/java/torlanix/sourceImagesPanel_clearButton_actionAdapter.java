/*
 * Forwards action events from the panel's clear button to that panel's
 * clearButton_actionPerformed, keeping the panel given at construction.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class sourceImagesPanel_clearButton_actionAdapter implements ActionListener {
    sourceImagesPanel adaptee;

    sourceImagesPanel_clearButton_actionAdapter(sourceImagesPanel adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.clearButton_actionPerformed(e);
    }
}
