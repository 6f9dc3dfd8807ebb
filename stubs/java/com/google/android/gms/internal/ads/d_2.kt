// Material's CornerTreatment under the R8-merged name AppUtils.kt (createCornerTreatment) returns.
package com.google.android.gms.internal.ads

typealias d_2 = com.google.android.material.shape.CornerTreatment
