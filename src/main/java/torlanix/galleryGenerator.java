/*
 * Builds HTML thumbnail gallery pages for the File list in Utils.imagesVector, writing thumbnails
 * and optional copies of the originals into an Images folder under Utils.destinationFolder.
 * devideToPages drives a run and calls buildGalleryPage. For each cell, buildGalleryPage asks
 * getImageName for the link target and getProccessdImageName to load, optionally rotate, scale,
 * caption and write the thumbnail, then hands the markup to writeHTMLPage. Both loops watch the
 * shared Utils.stop and Utils.pause flags and report through the progress bar and status log of
 * resizeProgressPanel. Only page one, and at most its first ten images, is processed.
 */
package torlanix;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.media.jai.RenderedOp;

public class galleryGenerator {

  /**
   * Cells per page are rows * columns; set both to positive values before a run, since with
   * columns at zero the modulo tests in buildGalleryPage throw ArithmeticException.
   */
  private int columns;
  private int rows;
  /**
   * When true, originals are copied into the Images folder and linked there; when false, each
   * thumbnail links to the source path.
   */
  private boolean copyOriginalImages;
  /**
   * Every page is startPage, then one table cell per image, then endPage; both are public and can
   * be replaced before a run.
   */
  public String startPage = "<html><head><title>Bulk Image Resizer From Sample Vendor - Image Gallery</title>" +
      "</head><body>" +
      "<center>" +
      "<table cellpadding='2' cellspacing='3' border='0'>";

  public String endPage = "</table></center></body></html>";


  public galleryGenerator() {
  }

  /**
   * Returns null when the source or Utils.destinationFolder is null, and otherwise creates
   * destinationFolder/Images if it is missing. A thumbnail keeps the full source name plus
   * "_scaled.jpg", so photo.png becomes Images/photo.png_scaled.jpg. A copied original keeps its
   * name. With neither thumb nor copyOriginalImages set, the source File itself is returned.
   */
  public File buildDestinationFile(File sourceFile, boolean thumb){
    if (sourceFile == null) return null;
    if (Utils.destinationFolder == null) return null;
    
    File destinationFile = null;

    String extention = "_scaled.jpg";

    String fileName = sourceFile.getName();
    // Paths are joined with the platform separator.
    String filePath = Utils.destinationFolder.getPath() + File.separator + "Images" + File.separator;
    File destinationPath = new File(filePath);

    //dirCheck
    if (!destinationPath.exists())
      destinationPath.mkdirs();

    // case thm
    if (thumb) {
      destinationFile = new File(filePath + File.separator + fileName + extention);
    } else if (copyOriginalImages) { //case copyoringinal files
      destinationFile = new File(filePath + File.separator + fileName);
    } else {
      destinationFile = sourceFile;
    }

    return destinationFile;
  }

  /**
   * Page n covers indices from (n - 1) * rows * columns up to just below n * rows * columns; with
   * 3 rows and 4 columns, page 2 covers 12 to 23. Each cell wraps the thumbnail at Images/<name>
   * in a link to getImageName's result; that path is relative to the page, which is written in the
   * destination folder. The page is written only if the loop runs to its end: a stop request or
   * the demo limit returns before writeHTMLPage.
   */
  public void buildGalleryPage(int galleryPage) {
    int fromImage = (galleryPage - 1) * (rows * columns);
    StringBuffer pageHTML = new StringBuffer();

    //write the standard start page html
    pageHTML.append(startPage);

    //loop throw the thumbs that belong to the current page number
    for (int i = fromImage; i < fromImage + (rows * columns); i++) {
      // Indices past the end of the list are skipped, so a short last page just has fewer cells.
      if (i >= Utils.imagesVector.size()) {
        continue;
      }
      //check if demo
      if (galleryPage <= 1 && i <= 9) { ////limited demo to 10 files////////////
        if (Utils.stop == true) {
          return;
        }
        
        // Polls the shared pause flag once a second; interrupts are ignored and the wait
        // continues.
        while(Utils.pause){
        try { Thread.sleep(1000);
        } catch (InterruptedException ie) {}
        }

        // Counts processed images from 1 on the progress bar that devideToPages also sets.
        resizeProgressPanel.resizeProgressBar.setValue(i + 1);

        // A row opens at each multiple of columns and closes on its last column. Page starts are
        // multiples of columns, so rows stay aligned: with 3 columns, cells 0-2 form the first row
        // and 3-5 the second.
        if (i % columns == 0) {
          pageHTML.append("<tr>");
        }

        //find image link name
        String tempImageLink = getImageName(i);
        //find thumbnail name
        String tempImageName = getProccessdImageName(i);

        //append default html tags
        pageHTML.append("<td>" +
                        "<a href='" +tempImageLink +
                        "'><img src='Images/"+ tempImageName + "' border='0'></a></td>");

        if (i % columns == columns - 1) {
          pageHTML.append("</tr>");
        }
      } else {//case demo version limit, the page is not written
        // Any index that reaches this branch ends the method with only this banner logged, leaving
        // the page unwritten.
        resizeProgressPanel.addStatusLine("**************************************************************************************");
        resizeProgressPanel.addStatusLine("**************************************************************************************");
        resizeProgressPanel.addStatusLine("**This demo version is limited to one gallery or 10 image batch at one time.**********");
        resizeProgressPanel.addStatusLine("**To get the full version and start resizing an unlimited amount of images per batch,*");
        resizeProgressPanel.addStatusLine("**please visit http://www.sample-vendor.example/products/imageresizer/****************");
        resizeProgressPanel.addStatusLine("**************************************************************************************");
        resizeProgressPanel.addStatusLine("**************************************************************************************");
        return; ///////Demo Limitaion///////////////////////////////////
      }

    }

    pageHTML.append(endPage);

    writeHTMLPage(pageHTML, galleryPage);

  }

  /**
   * Copies byte by byte; errors are added to the status log and false is returned, so the caller
   * can tell whether the copy succeeded.
   */
  public boolean copyFile(File infile, File outfile) {
    // Both streams start as null so the finally block closes only those that opened; errors while
    // closing are ignored.
    FileInputStream fis = null;
    FileOutputStream fos = null;

    try {
      resizeProgressPanel.addStatusLine("Copying Image " + infile.toString() 
                                         + " To: " + outfile.toString());
      int c;
      fis = new FileInputStream(infile);
      fos = new FileOutputStream(outfile);
      // One byte per read() call until end of stream; FileOutputStream replaces any existing
      // outfile.
      while ( (c = fis.read()) != -1) {
        fos.write(c);
      }
      resizeProgressPanel.addStatusLine("Image Copied");
      return true;
    } catch (FileNotFoundException e) {
      resizeProgressPanel.addStatusLine("ERROR: File not found: " + e);
    } catch (IOException e) {
      resizeProgressPanel.addStatusLine("ERROR: I/O problems: " + e);
    } finally {
      if (fis != null) {
        try {
          fis.close();
        } catch (IOException e) {}
      }
      if (fos != null) {
        try {
          fos.close();
        } catch (IOException e) {}
      }
    }
    // Reached only after one of the catch blocks has logged the error.
    return false;
  }

  /**
   * Pages hold rows * columns images; with 25 images on 3 by 3 pages, totalPages is ceil(25 / 9.0)
   * = 3. An empty list never enters the loop, so no page is written.
   */
  public void devideToPages(){
    int galleryPage = 1; ////gallery pages are numbered from 1
    int totalPages =  (int)Math.ceil(Utils.imagesVector.size() / (double) (rows * columns));
    for (int i = 0; i < Utils.imagesVector.size(); i++){
    //check if demo: only images of the first page count, as galleryPage is already 2 once it is built
      if (i < rows * columns && i <= 9) {

        if (Utils.stop == true) {
          return;
        }
        while(Utils.pause){
        try { Thread.sleep(1000);
        } catch (InterruptedException ie) {}
        }
        
        resizeProgressPanel.resizeProgressBar.setValue(i + 1);
        //build each page
        if (i % (rows * columns) == 0) { //start of page
          if (galleryPage <= totalPages){
            buildGalleryPage(galleryPage);
          }
          galleryPage++;
        }
      } else { //case of demo
        resizeProgressPanel.addStatusLine("**************************************************************************************");
        resizeProgressPanel.addStatusLine("**************************************************************************************");
        resizeProgressPanel.addStatusLine("**This demo version is limited to one gallery or 10 image batch at one time.**********");
        resizeProgressPanel.addStatusLine("**To get the full version and start resizing an unlimited amount of images per batch,*");
        resizeProgressPanel.addStatusLine("**please visit http://www.sample-vendor.example/products/imageresizer/****************");
        resizeProgressPanel.addStatusLine("**************************************************************************************");
        resizeProgressPanel.addStatusLine("**************************************************************************************");
        break; ///////Demo Limitaion////////////////////////////////
      }
    }
  }

  public int getColumns() {
    return columns;
  }

  public boolean getCopyOriginalImages() {
    return copyOriginalImages;
  }

  /**
   * Returns the link target: the source path when not copying or when the copy fails, otherwise a
   * relative "Images/" path to the copy made here.
   */
  public String getImageName(int imageIndex) {
    // Elements are cast to File. With copying on, every call copies the file again and overwrites
    // the earlier copy of the same name.
    File currentImage = (File) Utils.imagesVector.elementAt(imageIndex);

    //check if exists
    if (currentImage == null) {
      resizeProgressPanel.addStatusLine("ERROR: Cannot find " +
                                        Utils.imagesVector.elementAt(imageIndex).toString());
      return null;
    }
    
    //case no copy option
    if (!copyOriginalImages) return currentImage.toString();
    
    ////case copy original file
    File copiedImage = buildDestinationFile(currentImage, false);
    // The source is already known to be non-null here, so null means Utils.destinationFolder is
    // unset.
    if (copiedImage == null ) {
      resizeProgressPanel.addStatusLine("ERROR: Cannot create new image");
      return null;
    }
    
    //copy images; a failed copy links the source itself, as without the copy option
    if (!copyFile(currentImage, copiedImage)) return currentImage.toString();

    //return the file Name
    return "Images/" + copiedImage.getName();
    
  }

  /**
   * Returns only the thumbnail's file name, which buildGalleryPage prefixes with Images/. Null
   * comes back when the element is null, no path can be built or the source will not load. A
   * failed rotation or a failed write is only logged, and the name is still returned.
   */
  public String getProccessdImageName(int imageIndex) {
    File currentImage = (File) Utils.imagesVector.elementAt(imageIndex);
    
    //check if exists
    if (currentImage == null) {
      resizeProgressPanel.addStatusLine("ERROR: Cannot find " +
                                        Utils.imagesVector.elementAt(imageIndex).toString());
      return null;
    }
    //get new image name
    File resizedImage = buildDestinationFile(currentImage, true);
    if (resizedImage == null ) {
      resizeProgressPanel.addStatusLine("ERROR: Cannot create new image");
      return null;
    }
    resizeProgressPanel.addStatusLine("Resizing Image: " + currentImage.toString() + " To: " +
                                      resizedImage.toString() + "...");

    RenderedOp sourceImage = Utils.getSourceImage(currentImage);
    if (sourceImage == null) {
      resizeProgressPanel.addStatusLine("ERROR: Cannot load image " +
                                        currentImage.toString());
      return null;
    }
    
    RenderedOp destinationImage;

    // A Utils.degrees value of 0 only scales; any other value rotates first and then scales the
    // rotated result.
    switch (Utils.degrees) {
    case 0: //if rotation is 0 degrees only resize
      destinationImage = Utils.getScaledImage(sourceImage);
      if (destinationImage == null) {
        resizeProgressPanel.addStatusLine("ERROR: Cannot resize image " + currentImage.toString());
      }
      
          //add text if any
      if (Utils.text.trim().length() > 0) {
        // A caption is added only when Utils.text has non-blank content, and only after scaling.
        destinationImage = Utils.getTextImage(destinationImage);
      }
      //write image to disk
      if (Utils.writeImageToFile(destinationImage, resizedImage)) {
        // Both images are disposed only after a successful write.
        resizeProgressPanel.addStatusLine("Image Resized");
        //recover memory
        sourceImage.dispose();
        destinationImage.dispose();
      } else {
        resizeProgressPanel.addStatusLine("ERROR: Cannot write new image to file");
      }
      break;

    default: //rotate and resize
    destinationImage = Utils.getRotatedImage(sourceImage);
      if (destinationImage == null) {
        resizeProgressPanel.addStatusLine("ERROR: Cannot rotate image " + currentImage.toString());
      } else {
        //resize
        destinationImage = Utils.getScaledImage(destinationImage);
        if (destinationImage == null) {
          resizeProgressPanel.addStatusLine("ERROR: Cannot resize and rotate image " + currentImage.toString());
        } else {
          //add text if any
          if (Utils.text.trim().length() > 0) {
            destinationImage = Utils.getTextImage(destinationImage);
          }
          //write image to disk
          if (Utils.writeImageToFile(destinationImage, resizedImage)) {
            resizeProgressPanel.addStatusLine("Image Resized");
            //recover memory
            sourceImage.dispose();
            destinationImage.dispose();
          } else {
            resizeProgressPanel.addStatusLine("ERROR: Cannot write new image to file");
          }
        }
      }
      break;
    }
    return resizedImage.getName();

  }

  public int getRows() {
    return rows;
  }

  public void setColumns(int columns) {
    this.columns = columns;
  }

  public void setCopyOriginalImages(boolean copyOriginalImages) {
    this.copyOriginalImages = copyOriginalImages;
  }

  public void setRows(int rows) {
    this.rows = rows;
  }

  /**
   * Writes destinationFolder/Gallery<pageIndex>.html, so page 2 becomes Gallery2.html and replaces
   * any existing file of that name.
   */
  public void writeHTMLPage(StringBuffer pageHTML, int pageIndex) {
    try {
      //build file
      resizeProgressPanel.addStatusLine("Building gallery page: Gallery" +
                                        pageIndex + ".html");
      FileOutputStream stream = 
          new FileOutputStream(Utils.destinationFolder.getPath() + File.separator + "Gallery" +
                               Integer.toString(pageIndex) + ".html");

      //write each character of the page to file
      for (int i = 0; i < pageHTML.length(); i++) {
        // write(int) keeps only the low eight bits of each char, so only single-byte characters
        // come out unchanged.
        stream.write(pageHTML.charAt(i));
      }
      stream.flush();
      stream.close();
    } catch (IOException ie) {
      resizeProgressPanel.addStatusLine("ERROR: Cannot create gallery page.");
    }
  }

}
