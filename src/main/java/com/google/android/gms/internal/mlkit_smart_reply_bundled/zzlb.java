/*
 * Supplies a fixed table of encoders to the Firebase encoders library: when a builder that
 * implements EncoderConfig applies this Configurator, configure makes 200 registerEncoder calls,
 * each pairing a class in this package with the zza instance of an encoder class. The class holds
 * no state, and its private constructor leaves the shared zza instance as the only way to reach
 * it. Nothing is encoded here. The builder keeps the pairs and uses them later, when an object of
 * one of these classes must be written out. Types shown elsewhere in this package are among those
 * registered, including the empty holder classes and the zznb that the zzmz builder produces.
 */
package com.google.android.gms.internal.mlkit_smart_reply_bundled;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * Implementing Configurator lets an encoder builder accept this class. The builder hands itself in
 * as the EncoderConfig argument, so every registration below lands in that builder.
 */
public final class zzlb implements Configurator {
    /**
     * Shared singleton. The class has no fields, so one instance can configure any number of
     * builders, and each use registers the same pairs again.
     */
    public static final Configurator zza = new zzlb();

    /**
     * Private, so zza stays the only instance and callers refer to zzlb.zza instead of
     * constructing one.
     */
    private zzlb() {
    }

    @Override // com.google.firebase.encoders.config.Configurator
    public final void configure(EncoderConfig encoderConfig) {
        // zznb is the object that zzmz.zzh builds, so anything assembled with that builder is
        // encoded through zzgz.zza.
        encoderConfig.registerEncoder(zznb.class, zzgz.zza);
        // zzqu is one of the values zzmz collects before building a zznb, and it has its own entry
        // here, zzkr.zza.
        encoderConfig.registerEncoder(zzqu.class, zzkr.zza);
        encoderConfig.registerEncoder(zznc.class, zzha.zza);
        encoderConfig.registerEncoder(zznf.class, zzhc.zza);
        encoderConfig.registerEncoder(zznd.class, zzhb.zza);
        encoderConfig.registerEncoder(zzne.class, zzhd.zza);
        encoderConfig.registerEncoder(zzlv.class, zzft.zza);
        encoderConfig.registerEncoder(zzlu.class, zzfs.zza);
        encoderConfig.registerEncoder(zzmn.class, zzgo.zza);
        encoderConfig.registerEncoder(zzqd.class, zzkb.zza);
        // zzlt, and further down zzlz, zzmh and zzmj, are classes whose equals and hashCode throw.
        // Registering them only uses their class literal, so neither method runs during this call.
        encoderConfig.registerEncoder(zzlt.class, zzfr.zza);
        encoderConfig.registerEncoder(zzls.class, zzfq.zza);
        encoderConfig.registerEncoder(zzol.class, zzil.zza);
        // zzro pairs with zzgh, which does not follow from the names on the lines around it. Check
        // each pair on its own line rather than inferring it from its neighbours.
        encoderConfig.registerEncoder(zzro.class, zzgh.zza);
        encoderConfig.registerEncoder(zzmj.class, zzgk.zza);
        encoderConfig.registerEncoder(zzmh.class, zzgg.zza);
        encoderConfig.registerEncoder(zzom.class, zzim.zza);
        encoderConfig.registerEncoder(zzqa.class, zzjy.zza);
        encoderConfig.registerEncoder(zzqb.class, zzjz.zza);
        encoderConfig.registerEncoder(zzpz.class, zzjx.zza);
        encoderConfig.registerEncoder(zznj.class, zzhj.zza);
        encoderConfig.registerEncoder(zzrn.class, zzfa.zza);
        encoderConfig.registerEncoder(zznk.class, zzhk.zza);
        encoderConfig.registerEncoder(zzou.class, zziu.zza);
        encoderConfig.registerEncoder(zzox.class, zzix.zza);
        encoderConfig.registerEncoder(zzow.class, zziw.zza);
        encoderConfig.registerEncoder(zzov.class, zziv.zza);
        encoderConfig.registerEncoder(zzpg.class, zzjg.zza);
        encoderConfig.registerEncoder(zzph.class, zzjh.zza);
        encoderConfig.registerEncoder(zzpj.class, zzjj.zza);
        encoderConfig.registerEncoder(zzpi.class, zzji.zza);
        encoderConfig.registerEncoder(zzni.class, zzhi.zza);
        encoderConfig.registerEncoder(zzpk.class, zzjk.zza);
        encoderConfig.registerEncoder(zzpl.class, zzjl.zza);
        encoderConfig.registerEncoder(zzpm.class, zzjm.zza);
        encoderConfig.registerEncoder(zzpn.class, zzjn.zza);
        // zzpt is the type that zzmz.zze stores. It maps to zzjq, while zzpr on the next line maps
        // to zzjr, which is out of step with name order.
        encoderConfig.registerEncoder(zzpt.class, zzjq.zza);
        encoderConfig.registerEncoder(zzpr.class, zzjr.zza);
        encoderConfig.registerEncoder(zzpf.class, zzjc.zza);
        encoderConfig.registerEncoder(zzmr.class, zzgt.zza);
        encoderConfig.registerEncoder(zzpd.class, zzje.zza);
        encoderConfig.registerEncoder(zzpc.class, zzjd.zza);
        encoderConfig.registerEncoder(zzpe.class, zzjf.zza);
        encoderConfig.registerEncoder(zzqc.class, zzka.zza);
        encoderConfig.registerEncoder(zzra.class, zzkx.zza);
        // The classes zzle to zzlo map to zzfc through zzfm in matching letter sequence, but these
        // lines are not in alphabetical order. A missing or extra entry is easiest to spot by
        // sorting on class name.
        encoderConfig.registerEncoder(zzlh.class, zzff.zza);
        encoderConfig.registerEncoder(zzlf.class, zzfd.zza);
        encoderConfig.registerEncoder(zzle.class, zzfc.zza);
        encoderConfig.registerEncoder(zzlg.class, zzfe.zza);
        encoderConfig.registerEncoder(zzlj.class, zzfh.zza);
        encoderConfig.registerEncoder(zzli.class, zzfg.zza);
        encoderConfig.registerEncoder(zzlk.class, zzfi.zza);
        encoderConfig.registerEncoder(zzll.class, zzfj.zza);
        encoderConfig.registerEncoder(zzlm.class, zzfk.zza);
        encoderConfig.registerEncoder(zzln.class, zzfl.zza);
        encoderConfig.registerEncoder(zzlo.class, zzfm.zza);
        // zzdg, zzdi and zzdh map to zzew, zzey and zzex respectively, so the class and encoder
        // letters keep the same order even though the lines do not.
        encoderConfig.registerEncoder(zzdg.class, zzew.zza);
        encoderConfig.registerEncoder(zzdi.class, zzey.zza);
        encoderConfig.registerEncoder(zzdh.class, zzex.zza);
        encoderConfig.registerEncoder(zzmp.class, zzgr.zza);
        encoderConfig.registerEncoder(zzlw.class, zzfu.zza);
        // Here the pattern is reversed: zzbv maps to zzdk and zzbu maps to zzdl. The same reversal
        // holds for the other zzb* and zzc* pairs and for the zzda to zzdf pairs, so assuming the
        // forward pattern would mismatch their encoders.
        encoderConfig.registerEncoder(zzbv.class, zzdk.zza);
        encoderConfig.registerEncoder(zzbu.class, zzdl.zza);
        encoderConfig.registerEncoder(zzmf.class, zzge.zza);
        encoderConfig.registerEncoder(zzbx.class, zzdm.zza);
        encoderConfig.registerEncoder(zzbw.class, zzdn.zza);
        encoderConfig.registerEncoder(zzcj.class, zzdy.zza);
        encoderConfig.registerEncoder(zzci.class, zzdz.zza);
        encoderConfig.registerEncoder(zzbz.class, zzdo.zza);
        encoderConfig.registerEncoder(zzby.class, zzdp.zza);
        encoderConfig.registerEncoder(zzcp.class, zzee.zza);
        encoderConfig.registerEncoder(zzco.class, zzef.zza);
        encoderConfig.registerEncoder(zzct.class, zzei.zza);
        encoderConfig.registerEncoder(zzcs.class, zzej.zza);
        encoderConfig.registerEncoder(zzdf.class, zzeu.zza);
        encoderConfig.registerEncoder(zzde.class, zzev.zza);
        encoderConfig.registerEncoder(zzcv.class, zzek.zza);
        encoderConfig.registerEncoder(zzcu.class, zzel.zza);
        encoderConfig.registerEncoder(zzcx.class, zzem.zza);
        encoderConfig.registerEncoder(zzcw.class, zzen.zza);
        // The zzr* classes from here to zzrm go to scattered encoders such as zzke, zzfv, zzhh,
        // zzhg and zzgi, so no name pattern predicts them.
        encoderConfig.registerEncoder(zzri.class, zzke.zza);
        encoderConfig.registerEncoder(zzrb.class, zzfv.zza);
        encoderConfig.registerEncoder(zzrf.class, zzhh.zza);
        encoderConfig.registerEncoder(zzre.class, zzhg.zza);
        encoderConfig.registerEncoder(zzrc.class, zzgi.zza);
        encoderConfig.registerEncoder(zzrh.class, zzkd.zza);
        encoderConfig.registerEncoder(zzrg.class, zzkc.zza);
        encoderConfig.registerEncoder(zzrj.class, zzkf.zza);
        encoderConfig.registerEncoder(zzrd.class, zzgp.zza);
        encoderConfig.registerEncoder(zzrm.class, zzkz.zza);
        encoderConfig.registerEncoder(zzrl.class, zzla.zza);
        encoderConfig.registerEncoder(zzrk.class, zzky.zza);
        // zzqi is the type that zzmz.zzf stores, and this is its entry.
        encoderConfig.registerEncoder(zzqi.class, zzkh.zza);
        encoderConfig.registerEncoder(zzmo.class, zzgq.zza);
        encoderConfig.registerEncoder(zzms.class, zzgu.zza);
        encoderConfig.registerEncoder(zzld.class, zzfb.zza);
        encoderConfig.registerEncoder(zzmk.class, zzgl.zza);
        encoderConfig.registerEncoder(zzmq.class, zzgs.zza);
        encoderConfig.registerEncoder(zzmg.class, zzgf.zza);
        encoderConfig.registerEncoder(zzly.class, zzfx.zza);
        encoderConfig.registerEncoder(zzlz.class, zzfy.zza);
        encoderConfig.registerEncoder(zzlx.class, zzfw.zza);
        encoderConfig.registerEncoder(zzma.class, zzfz.zza);
        encoderConfig.registerEncoder(zznh.class, zzhf.zza);
        encoderConfig.registerEncoder(zzng.class, zzhe.zza);
        encoderConfig.registerEncoder(zzbt.class, zzdj.zza);
        encoderConfig.registerEncoder(zzqx.class, zzku.zza);
        encoderConfig.registerEncoder(zzqz.class, zzkw.zza);
        encoderConfig.registerEncoder(zzqy.class, zzkv.zza);
        encoderConfig.registerEncoder(zzlc.class, zzez.zza);
        encoderConfig.registerEncoder(zzlr.class, zzfp.zza);
        encoderConfig.registerEncoder(zzlq.class, zzfo.zza);
        encoderConfig.registerEncoder(zzlp.class, zzfn.zza);
        encoderConfig.registerEncoder(zzoi.class, zzii.zza);
        encoderConfig.registerEncoder(zzok.class, zzik.zza);
        encoderConfig.registerEncoder(zzoj.class, zzij.zza);
        encoderConfig.registerEncoder(zzch.class, zzdw.zza);
        encoderConfig.registerEncoder(zzcg.class, zzdx.zza);
        encoderConfig.registerEncoder(zzon.class, zzin.zza);
        encoderConfig.registerEncoder(zzoq.class, zziq.zza);
        encoderConfig.registerEncoder(zzoo.class, zzio.zza);
        encoderConfig.registerEncoder(zzop.class, zzip.zza);
        encoderConfig.registerEncoder(zzcl.class, zzea.zza);
        encoderConfig.registerEncoder(zzck.class, zzeb.zza);
        encoderConfig.registerEncoder(zzqn.class, zzkm.zza);
        encoderConfig.registerEncoder(zzqm.class, zzkl.zza);
        encoderConfig.registerEncoder(zzqv.class, zzks.zza);
        encoderConfig.registerEncoder(zzqw.class, zzkt.zza);
        encoderConfig.registerEncoder(zzoy.class, zziy.zza);
        encoderConfig.registerEncoder(zzpb.class, zzjb.zza);
        encoderConfig.registerEncoder(zzoz.class, zziz.zza);
        encoderConfig.registerEncoder(zzpa.class, zzja.zza);
        encoderConfig.registerEncoder(zzmm.class, zzgn.zza);
        encoderConfig.registerEncoder(zzcr.class, zzeg.zza);
        encoderConfig.registerEncoder(zzcq.class, zzeh.zza);
        encoderConfig.registerEncoder(zzml.class, zzgm.zza);
        encoderConfig.registerEncoder(zzmi.class, zzgj.zza);
        encoderConfig.registerEncoder(zzor.class, zzir.zza);
        encoderConfig.registerEncoder(zzot.class, zzit.zza);
        encoderConfig.registerEncoder(zzos.class, zzis.zza);
        encoderConfig.registerEncoder(zzcn.class, zzec.zza);
        encoderConfig.registerEncoder(zzcm.class, zzed.zza);
        // zzny, zznz and zzoa pair with zzhy, zzhz and zzia in forward order, unlike the reversed
        // zzcd/zzcc pair just after them.
        encoderConfig.registerEncoder(zzny.class, zzhy.zza);
        encoderConfig.registerEncoder(zznz.class, zzhz.zza);
        encoderConfig.registerEncoder(zzoa.class, zzia.zza);
        encoderConfig.registerEncoder(zzcd.class, zzds.zza);
        encoderConfig.registerEncoder(zzcc.class, zzdt.zza);
        encoderConfig.registerEncoder(zznv.class, zzhv.zza);
        encoderConfig.registerEncoder(zznw.class, zzhw.zza);
        encoderConfig.registerEncoder(zznx.class, zzhx.zza);
        encoderConfig.registerEncoder(zzcb.class, zzdq.zza);
        encoderConfig.registerEncoder(zzca.class, zzdr.zza);
        encoderConfig.registerEncoder(zzob.class, zzib.zza);
        encoderConfig.registerEncoder(zzoc.class, zzic.zza);
        encoderConfig.registerEncoder(zzod.class, zzid.zza);
        encoderConfig.registerEncoder(zzoe.class, zzie.zza);
        encoderConfig.registerEncoder(zzcf.class, zzdu.zza);
        encoderConfig.registerEncoder(zzce.class, zzdv.zza);
        encoderConfig.registerEncoder(zzqk.class, zzki.zza);
        encoderConfig.registerEncoder(zzqj.class, zzkj.zza);
        encoderConfig.registerEncoder(zzmt.class, zzgv.zza);
        encoderConfig.registerEncoder(zzmv.class, zzgx.zza);
        encoderConfig.registerEncoder(zzmu.class, zzgw.zza);
        encoderConfig.registerEncoder(zzmw.class, zzgy.zza);
        encoderConfig.registerEncoder(zzpu.class, zzjs.zza);
        encoderConfig.registerEncoder(zzpv.class, zzjt.zza);
        encoderConfig.registerEncoder(zzdb.class, zzeq.zza);
        encoderConfig.registerEncoder(zzda.class, zzer.zza);
        encoderConfig.registerEncoder(zzqo.class, zzkn.zza);
        encoderConfig.registerEncoder(zzpo.class, zzjo.zza);
        encoderConfig.registerEncoder(zzpp.class, zzjp.zza);
        encoderConfig.registerEncoder(zzcz.class, zzeo.zza);
        encoderConfig.registerEncoder(zzcy.class, zzep.zza);
        encoderConfig.registerEncoder(zzql.class, zzkk.zza);
        // zznu maps to zzhm and zznt maps to zzhu. This breaks the direct run from zznl/zzhl to
        // zzns/zzht in the lines that follow.
        encoderConfig.registerEncoder(zznu.class, zzhm.zza);
        encoderConfig.registerEncoder(zznt.class, zzhu.zza);
        encoderConfig.registerEncoder(zznq.class, zzhr.zza);
        encoderConfig.registerEncoder(zznp.class, zzhq.zza);
        encoderConfig.registerEncoder(zznr.class, zzhs.zza);
        encoderConfig.registerEncoder(zzns.class, zzht.zza);
        encoderConfig.registerEncoder(zzno.class, zzhp.zza);
        encoderConfig.registerEncoder(zznl.class, zzhl.zza);
        encoderConfig.registerEncoder(zznn.class, zzho.zza);
        encoderConfig.registerEncoder(zznm.class, zzhn.zza);
        encoderConfig.registerEncoder(zzog.class, zzig.zza);
        encoderConfig.registerEncoder(zzmd.class, zzgc.zza);
        encoderConfig.registerEncoder(zzof.class, zzif.zza);
        encoderConfig.registerEncoder(zzoh.class, zzih.zza);
        encoderConfig.registerEncoder(zzmc.class, zzgb.zza);
        encoderConfig.registerEncoder(zzme.class, zzgd.zza);
        encoderConfig.registerEncoder(zzqe.class, zzkg.zza);
        encoderConfig.registerEncoder(zzpw.class, zzju.zza);
        encoderConfig.registerEncoder(zzqr.class, zzkq.zza);
        encoderConfig.registerEncoder(zzpy.class, zzjw.zza);
        encoderConfig.registerEncoder(zzpx.class, zzjv.zza);
        encoderConfig.registerEncoder(zzqp.class, zzko.zza);
        encoderConfig.registerEncoder(zzdd.class, zzes.zza);
        encoderConfig.registerEncoder(zzdc.class, zzet.zza);
        encoderConfig.registerEncoder(zzqq.class, zzkp.zza);
        // A new type is added with one more call in this form; the last one here binds zzmb to
        // zzga.zza.
        encoderConfig.registerEncoder(zzmb.class, zzga.zza);
    }
}
