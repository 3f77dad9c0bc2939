package com.syrero.banten.data;

import com.google.gson.annotations.SerializedName;

/**
 * Mutable request body with four keys that callers fill through setters before Gson serializes it.
 * Unset fields stay null, and Gson's default settings omit null fields from the output. Its keys
 * match the ones in Tagihan, so values can be carried between the two objects.
 */
public class TagihanRequest {

    @SerializedName("no_polisi")
    private String noPolisi;
    @SerializedName("no_identitas")
    private String noIdentitas;
    @SerializedName("no_rangka")
    private String noRangka;
    @SerializedName("invoice_no")
    private String invoiceNo;

    public String getNoPolisi() {
        return noPolisi;
    }

    public String getNoIdentitas() {
        return noIdentitas;
    }

    public String getNoRangka () {
        return noRangka;
    }

    public String getInvoiceNo () {
        return invoiceNo;
    }

    public void setNoPolisi (String noPolisi) {
        this.noPolisi = noPolisi;
    }

    public void setNoIdentitas (String noIdentitas) {
        this.noIdentitas = noIdentitas;
    }

    public void setNoRangka (String noRangka) {
        this.noRangka = noRangka;
    }

    public void setInvoiceNo (String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

}
