/*
 * Gson model of one bill record: each field is a String bound to a snake_case JSON key and exposed
 * only through a getter, so values come solely from deserialization and any missing key leaves its
 * field null. It is read from the "data" object of TagihanResponse and is also saved and restored
 * by UserPreference, so its keys define the stored format as well. Because even values that look
 * numeric are kept as text, callers must parse them before doing arithmetic or comparisons.
 */
package com.syrero.banten.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tagihan {

    @Expose
    @SerializedName("kd_bank")
    private String kdBank;
    public String getKdBank() {
        return kdBank;
    }

    @Expose
    @SerializedName("kd_channel")
    private String kdChannel;
    public String getKdChannel() {
        return kdChannel;
    }

    @Expose
    @SerializedName("kd_biller")
    private String kdBiller;
    public String getKdBiller() {
        return kdBiller;
    }

    @Expose
    @SerializedName("kd_produk")
    private String kdProduk;
    public String getKdProduk() {
        return kdProduk;
    }

    /**
     * Uses the same key as TagihanRequest's noPolisi, so a request value and the returned record's
     * value can be compared directly.
     */
    @Expose
    @SerializedName("no_polisi")
    private String noPolisi;
    public String getNoPolisi() {
        return noPolisi;
    }


    @Expose
    @SerializedName("pokok_bbn")
    private String pokokBbn;
    public String getPokokBbn() {
        return pokokBbn;
    }

    @Expose
    @SerializedName("denda_bbn")
    private String dendaBbn;
    public String getDendaBbn() {
        return dendaBbn;
    }

    @Expose
    @SerializedName("pokok_pkb")
    private String pokokPkb;
    public String getPokokPkb() {
        return pokokPkb;
    }

    @Expose
    @SerializedName("denda_pkb")
    private String dendaPkb;
    public String getDendaPkb() {
        return dendaPkb;
    }


    @Expose
    @SerializedName("pokok_swd")
    private String pokokSwd;
    public String getPokokSwd() {
        return pokokSwd;
    }

    @Expose
    @SerializedName("denda_swd")
    private String dendaSwd;
    public String getDendaSwd() {
        return dendaSwd;
    }

    @Expose
    @SerializedName("pokok_adm_stnk")
    private String pokokAdmStnk;
    public String getPokokAdmStnk() {
        return pokokAdmStnk;
    }

    @Expose
    @SerializedName("pokok_adm_tnkb")
    private String pokokAdmTnkb;
    public String getPokokAdmTnkb() {
        return pokokAdmTnkb;
    }

    @Expose
    @SerializedName("admin")
    private String admin;
    public String getAdmin () {
        return admin;
    }

    @Expose
    @SerializedName("jumlah")
    private String jumlah;
    public String getJumlah () {
        return jumlah;
    }

    @Expose
    @SerializedName("jatuh_tempo")
    private String jatuhTempo;
    public String getJatuhTempo () {
        return jatuhTempo;
    }

    @Expose
    @SerializedName("nm_wp")
    private String nmWp;
    public String getNmWp() {
        return nmWp;
    }

    @Expose
    @SerializedName("jln_wp")
    private String jlnWp;
    public String getJlnWp() {
        return jlnWp;
    }

    /**
     * no_identitas here and no_identita further down are distinct keys bound to separate fields; a
     * response that carries only one of them leaves the other null.
     */
    @Expose
    @SerializedName("no_identitas")
    private String noIdentitas;
    public String getNoIdentitas() {
        return noIdentitas;
    }

    @Expose
    @SerializedName("nm_op")
    private String nmOp;
    public String getNmOp() {
        return nmOp;
    }

    @Expose
    @SerializedName("jenis_op")
    private String jenisOp;
    public String getJenisOp() {
        return jenisOp;
    }

    @Expose
    @SerializedName("model_op")
    private String modelOp;
    public String getModelOp() {
        return modelOp;
    }

    @Expose
    @SerializedName("no_rangka")
    private String noRangka;
    public String getNoRangka() {
        return noRangka;
    }

    @Expose
    @SerializedName("no_mesin")
    private String noMesin;
    public String getNoMesin() {
        return noMesin;
    }

    @Expose
    @SerializedName("no_identita")
    private String noIdentita;
    public String getNoIdentita() {
        return noIdentita;
    }

    @Expose
    @SerializedName("warna_tnkb")
    private String warnaTnkb;
    public String getWarnaTnkb() {
        return warnaTnkb;
    }

    @Expose
    @SerializedName("milik_ke")
    private String milikKe;
    public String getMilikKe() {
        return milikKe;
    }

    @Expose
    @SerializedName("tahun_produksi")
    private String tahunProduksi;
    public String getTahunProduksi () {
        return tahunProduksi;
    }

    @Expose
    @SerializedName("tgl_lama")
    private String tglLama;
    public String getTglLama() {
        return tglLama;
    }

    @Expose
    @SerializedName("tgl_baru")
    private String tglBaru;
    public String getTglBaru() {
        return tglBaru;
    }

    @Expose
    @SerializedName("tgl_akhir_stnk")
    private String tglAkhirStnk;
    public String getTglAkhirStnk() {
        return tglAkhirStnk;
    }

    @Expose
    @SerializedName("keterangan")
    private String keterangan;
    public String getKeterangan() {
        return keterangan;
    }

    @Expose
    @SerializedName("reserved_01")
    private String reserver01;
    public String getReserver01() {
        return reserver01;
    }

    /**
     * Shares the invoice_no key with TagihanRequest. Changing any key in this class also makes
     * lists saved earlier by UserPreference lose that field when they are read back.
     */
    @Expose
    @SerializedName("invoice_no")
    private String invoiceNo;
    public String getInvoiceNo() {
        return invoiceNo;
    }



}
