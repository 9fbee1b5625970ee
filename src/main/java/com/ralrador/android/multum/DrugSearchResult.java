/*
 * Holds one drug search row that can be written to a Parcel and rebuilt from it. initWithCursor
 * fills an instance from the current row of a cursor by column name. The classification is not
 * read from the row; the caller passes it in. writeToParcel and readFromParcel must handle the
 * eight fields in the same order and with the same types, so adding a field means changing both.
 */
package com.ralrador.android.multum;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class DrugSearchResult implements Parcelable {
	private String brandName;
	private String genericName;
	private int brandSynonymID;
	private int genericSynonymID;
	private int csaSchedule;
	private String gbo;
	private String otcStatus;
	private int classification;

	public DrugSearchResult() {
	}

	public DrugSearchResult(Parcel in) {
		readFromParcel(in);
	}

	/**
	 * No file descriptors are written, so no content flags are reported.
	 */
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int i) {
		out.writeString(this.brandName);
		out.writeString(this.genericName);
		out.writeInt(this.brandSynonymID);
		out.writeInt(this.genericSynonymID);
		out.writeInt(this.csaSchedule);
		out.writeString(this.gbo);
		out.writeString(this.otcStatus);
		out.writeInt(this.classification);
	}

	private void readFromParcel(Parcel in) {
		this.brandName = in.readString();
		this.genericName = in.readString();
		this.brandSynonymID = in.readInt();
		this.genericSynonymID = in.readInt();
		this.csaSchedule = in.readInt();
		this.gbo = in.readString();
		this.otcStatus = in.readString();
		this.classification = in.readInt();
	}

	/**
	 * createFromParcel goes through the Parcel constructor, which reads the fields back in the
	 * order writeToParcel wrote them.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public DrugSearchResult createFromParcel(Parcel in) {
			return new DrugSearchResult(in);
		}

		public DrugSearchResult[] newArray(int size) {
			return new DrugSearchResult[size];
		}
	};

	public String getBrandName() {
		return brandName;
	}

	public String getGenericName() {
		return genericName;
	}

	public int getBrandSynonymID() {
		return brandSynonymID;
	}

	public int getGenericSynonymID() {
		return genericSynonymID;
	}

	public int getCsaSchedule() {
		return csaSchedule;
	}

	public String getGbo() {
		return gbo;
	}

	public String getOtcStatus() {
		return otcStatus;
	}

	public int getClassification() {
		return classification;
	}

	/**
	 * The cursor must already sit on a row and contain every named column, because each value is
	 * looked up by column name.
	 */
	public static DrugSearchResult initWithCursor(Cursor c, int classification) {
		DrugSearchResult result = new DrugSearchResult();
		result.brandName = c.getString(c.getColumnIndex("brand_name"));
		result.genericName = c.getString(c.getColumnIndex("generic_name"));
		result.brandSynonymID = c.getInt(c.getColumnIndex("brand_synonym_id"));
		result.genericSynonymID = c.getInt(c
				.getColumnIndex("generic_synonym_id"));
		result.csaSchedule = c.getInt(c.getColumnIndex("csa_schedule"));
		result.gbo = c.getString(c.getColumnIndex("gbo"));
		result.otcStatus = c.getString(c.getColumnIndex("otc_status"));

		result.classification = classification;
		
		return result;
	}
}
