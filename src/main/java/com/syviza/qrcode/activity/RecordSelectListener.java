/*
 * Reloads the record list whenever the filter spinner changes, shifting the spinner position into
 * the argument the record store's query takes. A non-empty result fills the adapter and shows the
 * list and the clear button, while an empty result hides them. A null result is treated as a
 * failed query, and the screen closes with a toast.
 */
package com.syviza.qrcode.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.syviza.qrcode.model.QrcodeResult;

import java.util.ArrayList;

class RecordSelectListener implements AdapterView.OnItemSelectedListener{
    final ScanRecordActivity activity;

    RecordSelectListener(ScanRecordActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        //应该考虑创建二维码结果的状态，即全部/生成的结果/解码的结果，三个状态
        position = (position > 0) ? (position - 1) : -1;
        // Example of the shift: spinner position 0 becomes -1, position 1 becomes 0 and position 2
        // becomes 1.
        ArrayList<QrcodeResult> list = activity.recordStore.query(position);
        if(list != null){
            if(list.size() > 0){
                activity.adapter.setItems(list);
                activity.clearButton.setVisibility(View.VISIBLE);
                activity.adapter.getListView().setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE keeps the clear button's space in the layout, while the list collapses
                // with GONE.
                activity.clearButton.setVisibility(View.INVISIBLE);
                activity.adapter.getListView().setVisibility(View.GONE);
            }
        }else{
            activity.finish();
            Toast.makeText(activity, "查询所有解码记录失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
