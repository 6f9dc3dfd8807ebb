// Material's corner and edge treatments under the names AppUtils.kt (createCornerTreatment, createEdgeTreatment) uses.
package shape

typealias RoundedCorner = com.google.android.material.shape.RoundedCornerTreatment

typealias CutCorner = com.google.android.material.shape.CutCornerTreatment

typealias EdgeTreatment = com.google.android.material.shape.EdgeTreatment
