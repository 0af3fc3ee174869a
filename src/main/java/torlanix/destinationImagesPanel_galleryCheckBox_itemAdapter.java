/*
 * Relays every item event it receives to galleryCheckBox_itemStateChanged on the
 * destinationImagesPanel given at construction, with no handling of its own.
 */
package torlanix;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class destinationImagesPanel_galleryCheckBox_itemAdapter implements ItemListener {
  destinationImagesPanel adaptee;

  destinationImagesPanel_galleryCheckBox_itemAdapter(destinationImagesPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.galleryCheckBox_itemStateChanged(e);
  }
}
