/*
 * Builds fixed lists of ZXing barcode formats once, in a static initializer, for decoders to pass
 * as possible-format hints. The five-entry product list is filled first because the
 * one-dimensional list copies it and then appends four more codes. The QR and Data Matrix lists
 * hold one format each.
 */
package cafebabe;

import com.google.zxing.BarcodeFormat;

import java.util.Vector;

final class BarcodeFormats {
    static final Vector<BarcodeFormat> oneDFormats;
    static final Vector<BarcodeFormat> qrFormats;
    static final Vector<BarcodeFormat> dataMatrixFormats;
    static final Vector<BarcodeFormat> productFormats = new Vector<BarcodeFormat>(5);

    static {
        productFormats.add(BarcodeFormat.UPC_A);
        productFormats.add(BarcodeFormat.UPC_E);
        productFormats.add(BarcodeFormat.EAN_13);
        productFormats.add(BarcodeFormat.EAN_8);
        productFormats.add(BarcodeFormat.RSS_14);
        // Capacity is the five product formats plus the four appended below, nine in all.
        oneDFormats = new Vector<BarcodeFormat>(productFormats.size() + 4);
        oneDFormats.addAll(productFormats);
        oneDFormats.add(BarcodeFormat.CODE_39);
        oneDFormats.add(BarcodeFormat.CODE_93);
        oneDFormats.add(BarcodeFormat.CODE_128);
        oneDFormats.add(BarcodeFormat.ITF);
        qrFormats = new Vector<BarcodeFormat>(1);
        qrFormats.add(BarcodeFormat.QR_CODE);
        dataMatrixFormats = new Vector<BarcodeFormat>(1);
        dataMatrixFormats.add(BarcodeFormat.DATA_MATRIX);
    }
}
