package com.soldelix.appsaracms;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Full-screen QR scanner for the QR box row (Adapter_QRB_New): keeps the scanned text in
 * Scane_qrb_data, sends the local broadcast "qrb_scan" and closes.
 */
public class ShowScannerActivity extends Base_Activity implements ZXingScannerView.ResultHandler {

    // The text of the last scan; the "qrb_scan" receiver reads it.
    public static String Scane_qrb_data;

    private static final int REQUEST_CAMERA = 125;

    ZXingScannerView mScannerView;
    // "0" from the QR box row, the only caller; the scan flow is the same for any value.
    String isHomePage = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getStringExtra("isHomePage") != null) {
            isHomePage = getIntent().getStringExtra("isHomePage");
        }
        mScannerView = new ZXingScannerView(this);
        setContentView(mScannerView);
        // On first start the camera waits for the permission answer; onRequestPermissionsResult
        // starts it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Without permission the camera is not started here; the permission result starts it
            // instead.
            mScannerView.startCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the screen is left; onResume starts it again.
        mScannerView.stopCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mScannerView.startCamera();
            } else {
                // A refused or dismissed request closes the scanner with no scan and no broadcast.
                finish();
            }
        }
    }

    @Override
    public void handleResult(Result result) {
        // Stored before the broadcast is sent, because the receiver reads this static field rather
        // than an extra.
        Scane_qrb_data = result.getText();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("qrb_scan"));
        finish();
    }
}
